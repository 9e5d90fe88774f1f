/*
 * Copies a named SQLite file from the app's internal databases folder to a Databases folder under
 * the app's external files directory, and returns the path of the copy.
 */
package co.jaldenia.abako.abako.utils

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class Ficheros(context: Context) {
    private val fileFolderDatabase =
        File(context.getExternalFilesDir(null)?.absolutePath+"/Databases/")

    @Throws(Exception::class)
    fun copyDatabase(databaseName : String): String {
        val fileInicial =
            File("" + Environment.getDataDirectory() + "/data/co.jaldenia.abako.abako/databases/")
        // The target folder is created on first use; a failed mkdirs aborts before any stream
        // opens.
        if (!fileFolderDatabase.exists()) {
            if (!fileFolderDatabase.mkdirs()) {
                throw Exception("Error al crear la carpeta")
            }
        }
        val inicialDatabase = File(fileInicial, databaseName)
        val finalDatabase = File(fileFolderDatabase, databaseName)
        val src = FileInputStream(inicialDatabase).channel
        // Opening the output stream truncates any earlier copy, so each call replaces it.
        val dst = FileOutputStream(finalDatabase).channel
        dst.transferFrom(src, 0, src.size())
        src.close()
        dst.close()

        return finalDatabase.path
    }

}
