/*
 * Builds Retrofit proxies for the general and Firebase service interfaces, both sharing one base
 * URL and timeout fixed at construction. The default URL is Empleado's selected IP plus a trailing
 * slash, which Retrofit requires of base URLs. Each proxy gets its own OkHttp client with
 * AbakoErrorHandler as interceptor, so errors are handled the same way for both.
 */
package co.jaldenia.abako.abako.connect

import android.os.StrictMode
import co.jaldenia.abako.abako.abako.di.AbakoErrorHandler
import co.jaldenia.abako.abako.connect.callbacks.IApiRest
import co.jaldenia.abako.abako.connect.callbacks.IApiRestFirebase
import co.jaldenia.abako.abako.data.entities.general.Empleado
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Connection(private var timeOut: Long = 60L, private var url: String = Empleado.getIpSeleccionada() + "/") {
    private val iApiRest: IApiRest
    private val iApiRestFirebase: IApiRestFirebase

    init {
        iApiRest = this.createService(IApiRest::class.java)
        iApiRestFirebase = this.createService(IApiRestFirebase::class.java)
    }

    private fun <S> createService(serviceClass: Class<S>): S {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // The timeout, in seconds, applies to both connect and read, so with the default of 60
        // each phase can take up to a minute before the call fails.
        val okHttpClient =
                OkHttpClient.Builder().readTimeout(timeOut, TimeUnit.SECONDS).addInterceptor(AbakoErrorHandler())
                        .connectTimeout(timeOut, TimeUnit.SECONDS).build()
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .client(okHttpClient).build()
        return retrofit.create(serviceClass)
    }

    fun getIApiRest(): IApiRest = iApiRest

    fun getIApiRestFirebase() = iApiRestFirebase
}
