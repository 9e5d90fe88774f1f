/*
 * Restores database files from shared external storage into the app's databases directory by
 * channel copy. onLoad separately prepares a Database folder under the first app-specific external
 * files directory and is not used by the copy methods. Each copy method creates its source folder
 * when missing, then overwrites the destination file with the source's bytes.
 */
package co.jaldenia.abako.abako.utils.backup

import android.content.Context
import android.os.Environment

import androidx.core.content.ContextCompat
import co.jaldenia.abako.abako.ABAKODB
import co.jaldenia.abako.abako.MYDB

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class BackupDatabase(private val context: Context) {
    private lateinit var backupDir: String
    private lateinit var fileFolder: File

    fun onLoad() {
        val files = ContextCompat.getExternalFilesDirs(context, null)
        // With no external files directories the lateinit fields stay unset, and reading them
        // afterwards throws.
        if (files.isEmpty())
            return
        backupDir = files[0].absolutePath + "/Database/"
        fileFolder = File(backupDir)
        if (!fileFolder.exists()) {
            fileFolder.mkdirs()
            if (!fileFolder.exists())
                throw Exception("Error al crear el directorio Backup")
        }
    }

    /**
     * Copies Abako/Databases/ABAKODB from external storage over ABAKODB in the app's databases
     * folder.
     */
    @Throws(IOException::class)
    fun copyDatabaseToAppAbako() {
        val fileFolder =
            File(Environment.getExternalStorageDirectory().path + "/Abako/Databases/")

        if (!fileFolder.exists()) {
            fileFolder.mkdirs()
            if (!fileFolder.exists())
                throw Exception("Error al crear carpeta")
        }

        val sd = context.getDatabasePath(ABAKODB).parentFile!!

        val currentDB = File(sd, ABAKODB)
        val backupDB = File(fileFolder, ABAKODB)

        // If the source file is absent this throws FileNotFoundException, an IOException, before
        // the destination is opened, so the current database stays untouched.
        val src = FileInputStream(backupDB).channel
        val dst = FileOutputStream(currentDB).channel

        // One transferFrom call from position 0 copies up to src.size() bytes into the truncated
        // destination.
        dst.transferFrom(src, 0, src.size())
        src.close()
        dst.close()
    }


    /**
     * Same copy for MYDB, read from a lowercase abako folder, which differs from Abako on
     * case-sensitive storage.
     */
    @Throws(IOException::class)
    fun copyDatabaseMyDatabaseToAppAbako() {
        val folder = File(Environment.getExternalStorageDirectory().path + "/abako/Databases/")

        if (!folder.exists()) {
            folder.mkdirs()
            if (!folder.exists())
                throw Exception("Error al crear carpeta")
        }

        // The databases directory is located through ABAKODB's path, and MYDB is written beside
        // it.
        val sd = context.getDatabasePath(ABAKODB).parentFile!!

        val currentDB = File(sd, MYDB)
        val backupDB = File(folder, MYDB)

        val src = FileInputStream(backupDB).channel
        val dst = FileOutputStream(currentDB).channel

        dst.transferFrom(src, 0, src.size())
        src.close()
        dst.close()
    }
}
