/*
 * Holds the SQL that creates the ErrorApp table when it does not exist yet.
 */
package co.jaldenia.abako.abako.database

const val sqlErrorApp = "CREATE TABLE IF NOT EXISTS ErrorApp(id INTEGER PRIMARY KEY AUTOINCREMENT, msg TEXT, fecha TEXT, class TEXT, estado BIT)"
