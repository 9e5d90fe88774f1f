/*
 * Plain holder for one settings record with code, group, value and variable; it has no Room
 * annotations.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

data class SettingsBusinessEntity(
    val idSettingsBusiness:Int =0,
    val code:String ="",
    val group:String="",
    val value:String="",
    val variable:String="")
