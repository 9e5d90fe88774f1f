/*
 * Contract for storing a bitmap under a file name and resolving that name to a Uri.
 */
package co.jaldenia.abako.abako.utils.backup

import android.graphics.Bitmap
import android.net.Uri

import java.io.File

interface SaveFile {
     fun onSave(bitmap: Bitmap, nameFile: String): File
     fun getUriFile(nameFile: String): Uri
}
