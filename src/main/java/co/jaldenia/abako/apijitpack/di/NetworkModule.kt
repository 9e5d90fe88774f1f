/*
 * Builds this library's HTTP stack for Hilt. It makes two singleton OkHttp clients: one for the
 * business APIs and one for the functions and FCM hosts. @Named Retrofit bindings then tie each
 * client to a base URL. Interceptors run in the order they are added. On the API client that order
 * is the host change, the connectivity check, then support reporting; on the functions client it
 * is the connectivity check, then the Authorization header. Every Retrofit goes through the
 * private retrofit helper, which parses JSON with apiGson.
 */
package co.jaldenia.abako.apijitpack.di

import android.content.Context
import co.jaldenia.abako.apijitpack.data.common.helper.NetworkHelper
import co.jaldenia.abako.apijitpack.data.common.utils.NoInternet
import co.jaldenia.abako.apijitpack.data.common.utils.apiGson
import co.jaldenia.abako.apijitpack.data.network.HostChangeInterceptor
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessorImp
import co.jaldenia.abako.apijitpack.domain.firebase.usecase.SendSupportResponseUseCase
import co.jaldenia.abako.apijitpack.domain.http.GetURLAdministrationUseCase
import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase
import co.jaldenia.abako.apijitpack.domain.http.GetURLMobileUseCase
import co.jaldenia.abako.apijitpack.domain.http.GetURLShoppingCartUseCase
import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailBodyError
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both clients use this one value for connect, read and write, so each of these phases may last up
 * to 200 seconds on its own.
 */
private const val TIME_OUT_SECONDS: Long = 200

/**
 * The backend host of the functions (mail, business lookup) is a setting: the system property
 * abako.backend.url, whose default stays the placeholder. Retrofit rejects a base URL without a
 * trailing slash, and endpoint paths resolve relative to it.
 */
internal val URL_FIREBASE_DEFAULT: String
    get() = System.getProperty("abako.backend.url", "https://cloud-functions.example/")

/**
 * FCM goes to "<setting>fcm/" when the setting is given, to Google otherwise.
 */
private val URL_NOTIFICATION_FCM: String
    get() = System.getProperty("abako.backend.url")?.let { "${it}fcm/" } ?: "https://fcm.googleapis.com/fcm/"

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    // Adds the FCM server key to every outgoing request.
    class HeaderInterceptor() : Interceptor {
        /**
         * addHeader appends, so a request that already has an Authorization header leaves with two
         * values instead of one replaced value.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "key=YOUR_FCM_SERVER_KEY")
                .build()
            return chain.proceed(request)
        }

    }

    // Fails the call with NoInternet before it leaves when the device has no network.
    class NetworkInterceptor(private val networkHelper: NetworkHelper) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The check runs once per call, before any connection attempt, so an offline call
            // fails at once instead of waiting out the connect timeout.
            if (!networkHelper.isNetworkConnected()) throw NoInternet()
            return chain.proceed(chain.request())
        }
    }

    // Mails support the request and answer of every call the server fails (5xx); the mail goes on
    // its own and its failure is ignored.
    class SupportInterceptor(
        private val sendSupportResponseUseCase: SendSupportResponseUseCase
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The response must come first because the 5xx test needs its code; the request and
            // response are only read after it.
            val response = chain.proceed(request)
            if (response.code >= 500) {
                // The request body is written into an Okio buffer to get it as UTF-8 text; a
                // request with no body yields an empty string.
                val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                // peekBody copies the answer without consuming it, so the caller can still read
                // the whole body from the returned response. timeResponse is the round trip in
                // milliseconds: sent at 1000 and received at 1350 gives 350.
                val bodyError = EmailBodyError(
                    url = request.url.toString(),
                    request = body,
                    response = response.peekBody(Long.MAX_VALUE).string(),
                    resultCode = response.code,
                    timeResponse = response.receivedResponseAtMillis - response.sentRequestAtMillis
                )
                // Each failure gets a new IO scope, so the mail never blocks the call. runCatching
                // swallows any exception from the use case so it cannot reach the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching { sendSupportResponseUseCase(bodyError) }
                }
            }
            // The response goes back unchanged whether or not a mail was sent.
            return response
        }
    }

    @Provides
    @Singleton
    @Named("RETROFIT_OK_HTTP_CLIENT")
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        networkHelper: NetworkHelper,
        sendSupportResponseUseCase: SendSupportResponseUseCase,
        apiSharedPreference: ApiSharedPreference,
        hostChangeInterceptor: HostChangeInterceptor
    ): OkHttpClient {
        // hostChangeInterceptor sees the request first, so the connectivity check and
        // SupportInterceptor work on whatever request it passes on. Being last, SupportInterceptor
        // records the URL that was actually sent.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(hostChangeInterceptor)
            .addInterceptor(NetworkInterceptor(networkHelper))
            .addInterceptor(SupportInterceptor(sendSupportResponseUseCase))
            .build()
    }

    /**
     * The client of the functions and FCM: it carries the Authorization header.
     */
    @Provides
    @Singleton
    @Named("RETROFIT_OK_HTTP_CLIENT_FIREBASE")
    fun provideOkHttpClientFirebase(
        @ApplicationContext context: Context,
        networkHelper: NetworkHelper
    ): OkHttpClient {
        // The connectivity check runs before the header is added, so an offline call fails before
        // the authorized request is built.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(NetworkInterceptor(networkHelper))
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    /**
     * This binding has no scope, so each injection point gets its own ErrorProcessorImp.
     */
    @Provides
    @Named("ERROR_PROCESSOR_API")
    fun providerErrorProcessor(): ErrorProcessor = ErrorProcessorImp()

    /**
     * One NetworkHelper on the application context serves the connectivity interceptors of both
     * clients.
     */
    @Provides
    @Singleton
    fun providerHelper(@ApplicationContext context: Context): NetworkHelper = NetworkHelper(context)

    /**
     * Both functions-side Retrofits are singletons, so abako.backend.url is read once, when each
     * is first built; changing the property later does not affect them.
     */
    @Provides
    @Singleton
    @Named("RETROFIT_URL_FIREBASE_DEFAULT")
    fun providerRetrofit(
        @Named("RETROFIT_OK_HTTP_CLIENT_FIREBASE") okHttpClient: OkHttpClient
    ): Retrofit = retrofit(URL_FIREBASE_DEFAULT, okHttpClient)

    /**
     * This binding shares the authorized client with the functions Retrofit, so FCM and function
     * calls send the same Authorization header.
     */
    @Provides
    @Singleton
    @Named("RETROFIT_URL_FCM_API")
    fun providerRetrofitFCM(
        @Named("RETROFIT_OK_HTTP_CLIENT_FIREBASE") okHttpClient: OkHttpClient
    ): Retrofit = retrofit(URL_NOTIFICATION_FCM, okHttpClient)

    // The API Retrofits are not singletons: each one takes the base URL stored at the business
    // login when it is built. Before that login the functions host stands in.

    @Provides
    @Named("RETROFIT_URL_MOBILE_API")
    fun providerRetrofitMobile(
        @Named("RETROFIT_OK_HTTP_CLIENT") okHttpClient: OkHttpClient,
        getURLMobileUseCase: GetURLMobileUseCase
    ): Retrofit = retrofit(getURLMobileUseCase(), okHttpClient)

    /**
     * As with the mobile API, each injection builds a fresh Retrofit. A host saved after login
     * reaches only consumers created afterwards; instances made earlier keep their old base URL.
     */
    @Provides
    @Named("RETROFIT_URL_BUSINESS_API")
    fun providerRetrofitBusiness(
        @Named("RETROFIT_OK_HTTP_CLIENT") okHttpClient: OkHttpClient,
        getURLBusinessUseCase: GetURLBusinessUseCase
    ): Retrofit = retrofit(getURLBusinessUseCase(), okHttpClient)

    @Provides
    @Named("RETROFIT_URL_ADMINISTRATION_API")
    fun providerRetrofitAdministration(
        @Named("RETROFIT_OK_HTTP_CLIENT") okHttpClient: OkHttpClient,
        getURLAdministrationUseCase: GetURLAdministrationUseCase
    ): Retrofit = retrofit(getURLAdministrationUseCase(), okHttpClient)

    @Provides
    @Named("RETROFIT_URL_SHOPPING_CART_API")
    fun providerRetrofitShoppingCart(
        @Named("RETROFIT_OK_HTTP_CLIENT") okHttpClient: OkHttpClient,
        getURLShoppingCartUseCase: GetURLShoppingCartUseCase
    ): Retrofit = retrofit(getURLShoppingCartUseCase(), okHttpClient)

    /**
     * Only the exact empty string falls back to the functions host. A blank or malformed stored
     * URL is passed to baseUrl as it is.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl.ifEmpty { URL_FIREBASE_DEFAULT })
            .addConverterFactory(GsonConverterFactory.create(apiGson))
            .client(okHttpClient)
            .build()
}
