package co.jaldenia.abako.apijitpack.data.common.utils

import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

/**
 * One Gson for the requests and answers of the package; dates go as "yyyy-MM-dd'T'HH:mm:ss".
 */
val apiGson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

/**
 * Reads a legacy answer {"content": zipped JSON} as the given class.
 */
fun <T> JsonObject.unzip(clazz: Class<T>): T {
    val content = get("content")?.takeIf { it.isJsonPrimitive }?.asString
        ?: throw BackEndException("Respuesta sin contenido")
    return apiGson.fromJson(ZipUtils.decompress(content), clazz)
        ?: throw BackEndException("Respuesta vacía")
}
