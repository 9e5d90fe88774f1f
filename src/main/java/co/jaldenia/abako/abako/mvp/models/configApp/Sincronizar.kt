/*
 * Data class with two reassignable string properties; equality compares both.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

data class Sincronizar(var tp:String, var fc:String)
