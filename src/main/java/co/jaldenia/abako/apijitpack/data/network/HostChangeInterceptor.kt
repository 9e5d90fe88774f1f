package co.jaldenia.abako.apijitpack.data.network

import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests to another host when one is set (same role as the main app's
 * HostSelectionInterceptor); without one they pass unchanged.
 */
class HostChangeInterceptor @Inject constructor() : Interceptor {

    @Volatile
    private var host: HttpUrl? = null

    fun setHost(url: String) {
        host = url.toHttpUrlOrNull()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newHost = host ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(newHost.scheme)
            .host(newHost.host)
            .port(newHost.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
