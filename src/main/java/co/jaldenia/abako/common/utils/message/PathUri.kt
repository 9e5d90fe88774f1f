package co.jaldenia.abako.common.utils.message

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * File path of a picked content URI, read from the media store's DATA column; the URI's own text
 * when the store has no path for it.
 */
class PathUri {
    fun getRealPathFromURI(context: Context, uri: Uri): String {
        val path = runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        }.getOrNull()
        return path ?: uri.toString()
    }
}
