/*
 * Every field has a default, so Config() needs no arguments.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

data class Config(
    var codigo:String = "",
    var grupo:String = "",
    var valor:String? = "",
    var variable:String =""
)
