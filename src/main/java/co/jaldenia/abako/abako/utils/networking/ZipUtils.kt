/*
 * Converts between server payloads and plain strings. decompressResponse parses a JsonCompress
 * wrapper with Gson and passes its content to decompress, which Base64-decodes it and gunzips the
 * bytes into UTF-8 text, while compressResponse only Base64-encodes.
 */
package co.jaldenia.abako.abako.utils.networking

import android.util.Log

import co.jaldenia.abako.abako.data.entities.general.JsonCompress

import com.google.gson.GsonBuilder

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.DateFormat
import java.util.zip.GZIPInputStream

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object ZipUtils {
    private const val TAG = "ZipUtils"

    @JvmStatic
    @Throws(IOException::class)
    fun decompress(zippedText: String?): String {
        // For a decoded payload of 100 bytes, the gzip stream below reads bytes 4 through 99, that
        // is 96 bytes.
        val payload = android.util.Base64.decode(zippedText, android.util.Base64.DEFAULT)


        // The first 4 bytes are skipped before decompressing
        val gZIPInputStream = GZIPInputStream(ByteArrayInputStream(payload, 4, payload.size - 4))
        val buffer = ByteArray(8192)
        var len: Int
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
        while (gZIPInputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, len)
        }
        val bytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        return String(bytes, Charset.forName("UTF-8"))
    }

    @JvmStatic
    fun decompressResponse(response: JSONObject): String {
        return try {
            val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
            val jsonCompress: JsonCompress? = gson.fromJson(response.toString(), JsonCompress::class.java)
            // When Gson returns null, the result is an empty string instead of an exception.
            if (jsonCompress != null) decompress(jsonCompress.content) else ""

        } catch (e: IOException) {
            // Only IOException is caught and turned into an empty string; other exceptions, such
            // as those from Gson parsing, reach the caller.
            Log.e(TAG, e.toString())

            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun compressResponse(string: String): String {
        // Uses the platform default charset and adds no gzip step or 4-byte prefix, so its output
        // is not in the form decompress expects.
        val byte = string.toByteArray()
        return  android.util.Base64.encodeToString(byte, android.util.Base64.DEFAULT)
    }
}
