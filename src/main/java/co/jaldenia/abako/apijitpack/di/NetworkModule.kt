package co.jaldenia.abako.apijitpack.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Applied separately to connect, read and write, so one slow call can wait up to 200 s in each
 * phase.
 */
private const val TIME_OUT_SECONDS: Long = 200
/**
 * Retrofit rejects a base URL without a trailing slash, and endpoint paths resolve relative to it.
 */
private const val URL_NOTIFICATION_FCM = "https://fcm.googleapis.com/fcm/"
private const val URL_FIREBASE_DEFAULT = "https://cloud-functions.example/"

@Module()
internal object NetworkModule {

    // Adds the FCM server key to every outgoing request.
    class HeaderInterceptor() : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "key=YOUR_FCM_SERVER_KEY")
                .build()
            // addHeader appends rather than replaces, so a request already carrying Authorization
            // ends up with two.
            return chain.proceed(request)
        }

    }

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        // Both Retrofit instances share this single client, so calls to either base URL carry the
        // Authorization header.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideRxJavaAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * Injection sites must use this exact qualifier string to receive this instance.
     */
    @Named("RETROFIT_URL_FIREBASE_DEFAULT")
    @Provides
    @Singleton
    fun provideRetrofitFcmDefault(
        okHttpClient: OkHttpClient,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(URL_FIREBASE_DEFAULT)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()
    }

    @Named("RETROFIT_URL_FCM_API")
    @Provides
    @Singleton
    fun provideRetrofitFcm(
        okHttpClient: OkHttpClient,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(URL_NOTIFICATION_FCM)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()

    }
}
