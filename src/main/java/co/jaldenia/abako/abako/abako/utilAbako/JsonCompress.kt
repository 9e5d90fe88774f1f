/*
 * Turns a Base64 text into the UTF-8 string packed inside it as gzip data.
 */
package co.jaldenia.abako.abako.abako.utilAbako

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlin.text.Charsets

class JsonCompress {

    companion object {
        @Throws(IOException::class)
        fun decompress(zipText: String): String {
            // Malformed Base64 input makes decode throw before any gzip work starts.
            val rawZipArray: ByteArray = Base64.decode(zipText, Base64.DEFAULT)
            // The first 4 bytes are a length prefix before the gzip data
            val gzipdata: ByteArray = rawZipArray.copyOfRange(4, rawZipArray.size)
            val ian = GZIPInputStream(ByteArrayInputStream(gzipdata, 0, gzipdata.size))
            val buffer = ByteArray(8192)
            var len: Int
            val os = ByteArrayOutputStream()
            // The data is read in 8192-byte chunks until read returns -1.
            while(ian.read(buffer, 0, buffer.size).also{ len = it } != -1) {
                os.write(buffer,0,len)
            }
            val bytes: ByteArray = os.toByteArray()
            os.close()

            return String(bytes, Charsets.UTF_8)
        }
    }
}
