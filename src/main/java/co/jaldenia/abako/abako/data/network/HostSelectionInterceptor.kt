/*
 * Rewrites each outgoing OkHttp request to target a base URL taken from stored preferences. The
 * base starts as the general URL, and setHost can switch it at runtime. intercept then joins that
 * base with parts of the request's own path. As a singleton, one host value serves every request,
 * and it is volatile so that a change made by setHost is seen on other threads.
 */
package co.jaldenia.abako.abako.data.network

import co.jaldenia.abako.common.utils.AbakoSharePreferences

import java.io.IOException
import java.net.URISyntaxException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class HostSelectionInterceptor @Inject constructor(private val preference: AbakoSharePreferences) : Interceptor {


    @Volatile private var host: HttpUrl? = null

    init {
        this.host = preference.getURL().toHttpUrlOrNull()
    }


    /**
     * Only the exact keys URLS_MOBILE and URLS_BUSINESS pick other URLs; any other value falls
     * back to the general URL. An unparsable URL leaves host null, which turns rewriting off.
     */
    fun setHost(typeHttp: String) {

        var url = ""
        if(typeHttp.equals("URLS_MOBILE")){
            url = preference.getURLSMobile()
        }else if(typeHttp.equals("URLS_BUSINESS")){
            url = preference.getURLSBusiness()
        }else{
            url = preference.getURL()
        }

        this.host = url.toHttpUrlOrNull()

    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Rewriting happens only when a host is set and it differs from the request's full URL.
        if (host != null && host != request.url) {
            var url: HttpUrl? = null
            try {
                var pathSegments = ""
                // Plain request to an https host: keep every segment except the legacy service folder
                if(!(request.isHttps)&&(host!!.isHttps)){

                    for (pathSegment in request.url.pathSegments) {
                        if (!(pathSegment.contains("ServicioMovilDITO")))
                            pathSegments += "$pathSegment/"
                    }

                }else{
                    pathSegments  = request.url.pathSegments[request.url.pathSegments.size-1]
                }


                url = (host.toString() + pathSegments).toHttpUrlOrNull()

                print(url)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            request = request.newBuilder().url(url!!).build()
        }
        return chain.proceed(request)
    }
}
