/*
 * Immutable value pairing two strings, proceso and fupdate, compared by value.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

data class FUpdate(val proceso:String,val fupdate:String)
