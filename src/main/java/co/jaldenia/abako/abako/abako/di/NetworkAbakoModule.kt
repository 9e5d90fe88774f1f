/*
 * Hilt module, installed in the singleton component, that hands out a Retrofit-generated
 * implementation for each API client interface. Every provider goes through the same retrofit
 * property, so all clients share one OkHttpClient, with its connection pool, timeouts and error
 * interceptor, and one Gson converter. The Retrofit object is built on the first provider call,
 * not when the module loads, and @Singleton makes Hilt call each provider at most once per
 * application component.
 */
package co.jaldenia.abako.abako.abako.di

import co.jaldenia.abako.abako.abako.data.network.apiclient.ArticlesApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.BodegaApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.ClientsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.CodiApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.ContactsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.DocumentsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.GeoApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.InquestApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.InventoryApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.LocationMasterApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.NewInventoryApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.NotificationfirebaseApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.NoveltyApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.OrdersApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.PqrsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.PriceApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.ReportsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.RuteroApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.ServicesApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.setCertificarOrdenCompra
import co.jaldenia.abako.abako.abako.data.network.apiclient.WalletApiClient
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients of the new API. Every call but NotificationfirebaseApiClient.send names its
 * full address with @Url, so the base only serves that one: the FCM endpoint. The client logs and
 * maps network errors through AbakoErrorHandler, with the 60 s timeouts of Connection.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkAbakoModule {

    private const val URL_FCM = "https://fcm.googleapis.com/fcm/"
    /**
     * Seconds, applied only to read and connect; the write timeout stays at OkHttp's default.
     */
    private const val TIME_OUT = 60L

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * Retrofit, and every later provider call reuses it.
     */
    private val retrofit: Retrofit by lazy {
        // addInterceptor adds an application interceptor, which runs once per call and sees its
        // final response or exception. GsonBuilder().create() with no options behaves like a
        // default Gson, which leaves null fields out when it serializes a body.
        Retrofit.Builder()
            .baseUrl(URL_FCM)
            .client(
                OkHttpClient.Builder()
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(AbakoErrorHandler())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    /**
     * retrofit.create returns a dynamic proxy: each interface method builds its request from its
     * annotations when called, so a bad annotation fails on first use rather than here.
     */
    @Provides
    @Singleton
    fun provideArticlesApiClient(): ArticlesApiClient = retrofit.create(ArticlesApiClient::class.java)

    @Provides
    @Singleton
    fun provideBodegaApiClient(): BodegaApiClient = retrofit.create(BodegaApiClient::class.java)

    @Provides
    @Singleton
    fun provideClientsApiClient(): ClientsApiClient = retrofit.create(ClientsApiClient::class.java)

    @Provides
    @Singleton
    fun provideCodiApiClient(): CodiApiClient = retrofit.create(CodiApiClient::class.java)

    @Provides
    @Singleton
    fun provideContactsApiClient(): ContactsApiClient = retrofit.create(ContactsApiClient::class.java)

    @Provides
    @Singleton
    fun provideDocumentsApiClient(): DocumentsApiClient = retrofit.create(DocumentsApiClient::class.java)

    @Provides
    @Singleton
    fun provideGeoApiClient(): GeoApiClient = retrofit.create(GeoApiClient::class.java)

    @Provides
    @Singleton
    fun provideInquestApiClient(): InquestApiClient = retrofit.create(InquestApiClient::class.java)

    @Provides
    @Singleton
    fun provideInventoryApiClient(): InventoryApiClient = retrofit.create(InventoryApiClient::class.java)

    @Provides
    @Singleton
    fun provideLocationMasterApiClient(): LocationMasterApiClient = retrofit.create(LocationMasterApiClient::class.java)

    @Provides
    @Singleton
    fun provideNewInventoryApiClient(): NewInventoryApiClient = retrofit.create(NewInventoryApiClient::class.java)

    @Provides
    @Singleton
    fun provideNoveltyApiClient(): NoveltyApiClient = retrofit.create(NoveltyApiClient::class.java)

    @Provides
    @Singleton
    fun provideOrdersApiClient(): OrdersApiClient = retrofit.create(OrdersApiClient::class.java)

    @Provides
    @Singleton
    fun providePqrsApiClient(): PqrsApiClient = retrofit.create(PqrsApiClient::class.java)

    @Provides
    @Singleton
    fun providePriceApiClient(): PriceApiClient = retrofit.create(PriceApiClient::class.java)

    @Provides
    @Singleton
    fun provideReportsApiClient(): ReportsApiClient = retrofit.create(ReportsApiClient::class.java)

    @Provides
    @Singleton
    fun provideRuteroApiClient(): RuteroApiClient = retrofit.create(RuteroApiClient::class.java)

    @Provides
    @Singleton
    fun provideServicesApiClient(): ServicesApiClient = retrofit.create(ServicesApiClient::class.java)

    @Provides
    @Singleton
    fun provideWalletApiClient(): WalletApiClient = retrofit.create(WalletApiClient::class.java)

    /**
     * Provided the same way as the others, under the interface type exactly as named.
     */
    @Provides
    @Singleton
    fun provideSetCertificarOrdenCompra(): setCertificarOrdenCompra = retrofit.create(setCertificarOrdenCompra::class.java)

    /**
     * Shares the same OkHttpClient, so calls to the base address also get the 60 s timeouts and
     * the error interceptor.
     */
    @Provides
    @Singleton
    fun provideNotificationfirebaseApiClient(): NotificationfirebaseApiClient = retrofit.create(NotificationfirebaseApiClient::class.java)
}
