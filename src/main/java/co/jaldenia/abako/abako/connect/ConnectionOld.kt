/*
 * Builds the same two proxies as Connection, but the timeout is fixed at 60 seconds. createService
 * is public, so callers can build proxies for other interfaces against the same base URL. Both
 * built-in proxies are created right away in init.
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

class ConnectionOld(private var url: String = Empleado.getIpSeleccionada() + "/") {
    private val iApiRest: IApiRest
    private val iApiRestFirebase: IApiRestFirebase

    init {
        iApiRest = this.createService(IApiRest::class.java)
        iApiRestFirebase = this.createService(IApiRestFirebase::class.java)
    }

    fun <S> createService(serviceClass: Class<S>): S {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Read and connect each time out after 60 seconds, and no constructor argument changes
        // this.
        val timeOut = 60L
        val okHttpClient =
                OkHttpClient.Builder().readTimeout(timeOut, TimeUnit.SECONDS).addInterceptor(AbakoErrorHandler())
                        .connectTimeout(timeOut, TimeUnit.SECONDS).build()
        // The Gson converter turns response bodies into the service's declared return types. A
        // base URL that does not end in a slash makes the Retrofit builder throw.
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .client(okHttpClient).build()
        return retrofit.create(serviceClass)
    }

    fun getIApiRest(): IApiRest {
        return iApiRest
    }

    fun getIApiRestFirebase(): IApiRestFirebase {
        return iApiRestFirebase
    }
}
