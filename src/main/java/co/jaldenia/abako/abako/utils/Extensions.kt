/*
 * Converts between Date and the slash-separated date and date-time text patterns, patches the
 * schema of DatabaseHelper's writable database, and capitalises words. Each pattern has one shared
 * formatter that every call reuses.
 */
package co.jaldenia.abako.abako.utils

import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val dateTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
fun String.toDateTime(): Date = dateTimeFormat.parse(this)!!
fun Date.toStringDateTime(): String = dateTimeFormat.format(this)!!

private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
@Throws(ParseException::class)
fun String.toDate(): Date = dateFormat.parse(this)!!
fun Date.toStringDate(): String = dateFormat.format(this)!!
/**
 * Formats with the date-time pattern, then parses with the date-only one; parse reads only the
 * leading date and ignores the rest, so the time of day is dropped.
 */
fun Date.toDateTimeToDate(): Date = dateFormat.parse(this.toStringDateTime())!!

//Alter table For  Sync
fun DatabaseHelper.verifyDatabase(): Boolean {
    try {
        val db = this.writableDatabase
        db.execSQL("CREATE TABLE IF NOT EXISTS SugeridoSync(IdArt INTEGER NOT NULL,IdEmp INTEGER NOT NULL,Promedio REAL NOT NULL)")
    } catch (e: Exception) {
        print("Hola")
    }
    // Failures are caught, so a rerun after the column exists, which SQLite rejects as a duplicate
    // ADD COLUMN, still returns true.
    try {
        val db = this.writableDatabase
        db.execSQL("ALTER TABLE Document ADD COLUMN FUltEnv TEXT")
    } catch (e: Exception) {
        print("Hola")
    }
    return true
}

fun String.convertFirst(): String{
    var resultado = ""
    val strings = this.split(" ")
    strings.forEach {
        if (it.isNotEmpty()) {
            resultado = "$resultado${it[0].toUpperCase()}${it.substring(1).toLowerCase()} "
        }
    }
    return resultado.trim()
}
