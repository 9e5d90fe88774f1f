package co.jaldenia.abako.abako.connectionRest.Rest

import android.os.StrictMode

import co.jaldenia.abako.abako.abako.di.AbakoErrorHandler
import co.jaldenia.abako.abako.connectionRest.Interface.IRestGeneric
import co.jaldenia.abako.abako.data.entities.general.Empleado

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The default base URL is read from Empleado.getIpSeleccionada() when the instance is built. A '/' is
 * appended because Retrofit rejects base URLs that do not end in a slash.
 */
class Connection(private var url: String = Empleado.getIpSeleccionada()+"/", private var timeOut: Long = 60) {

    /**
     * This is built during construction, so a malformed url makes the constructor throw.
     */
    val iRestGeneric: IRestGeneric = createService(IRestGeneric::class.java)

    fun <S> createService(serviceClass: Class<S>): S {

        // This lets the blocking execute() calls run on the calling thread without StrictMode
        // objecting. It affects only the thread that creates the service.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        val client = OkHttpClient.Builder()
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .addInterceptor(AbakoErrorHandler())
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit.create(serviceClass)
    }
}
