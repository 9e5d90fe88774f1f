package co.jaldenia.abako.apijitpack.data.common.utils

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * One Gson for the requests and answers of the package; dates go as "yyyy-MM-dd'T'HH:mm:ss".
 */
val apiGson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

/**
 * Reads a legacy answer {"content": Base64 of a 4-byte length and the gzip of the JSON} as the
 * given class (the form ZipUtils.decompress reads in the main app).
 */
fun <T> JsonObject.unzip(clazz: Class<T>): T {
    val content = get("content")?.takeIf { it.isJsonPrimitive }?.asString
        ?: throw BackEndException("Respuesta sin contenido")
    val payload = Base64.decode(content, Base64.DEFAULT)
    val json = GZIPInputStream(ByteArrayInputStream(payload, 4, payload.size - 4)).reader(Charsets.UTF_8).readText()
    return apiGson.fromJson(json, clazz) ?: throw BackEndException("Respuesta vacía")
}
