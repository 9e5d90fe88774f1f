/*
 * One what's-new entry: a version code plus resource ids for its content.
 */
package co.jaldenia.abako.abako.mvp.models.views

data class DataChangeDito(val codeVersion: Int, val title: Int, val msg: Int, val img: Int, val note:Int)
