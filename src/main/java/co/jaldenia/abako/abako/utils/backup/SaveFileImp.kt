/*
 * Writes bitmaps as JPEG files in the app-specific external files root and resolves those files to
 * content Uris through FileProvider, both using the same name-to-path rule.
 */
package co.jaldenia.abako.abako.utils.backup

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

class SaveFileImp @Inject constructor(@ApplicationContext private val context: Context) :
    SaveFile {

    override fun onSave(bitmap: Bitmap, nameFile: String): File {
        val stream = ByteArrayOutputStream()
        // The bytes are JPEG at quality 100 whatever extension nameFile carries.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val dir = context.getExternalFilesDir(null)
        val file = File(dir?.path, nameFile)
        // createNewFile returns false for an existing file and FileOutputStream then truncates it,
        // so a repeated name overwrites.
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(stream.toByteArray())
        fos.close()
        return file
    }

    override fun getUriFile(nameFile: String): Uri {
        val dir = context.getExternalFilesDir(null)
        val file = File(dir?.path, nameFile)
        // The authority must match a declared FileProvider whose paths cover this directory, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    }
}
