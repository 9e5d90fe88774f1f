/*
 * Answers of the delivery sync calls. Sheets, master data and return reasons each come wrapped in
 * one capitalized key. The detail of a sheet comes in two shapes: DeliveryDetail, with capitalized
 * keys and the *SyncResponse rows, and DeliveryDetailApi, with lower-case keys and the row types
 * declared below. Classes whose parameters all have defaults get a no-argument constructor, so a
 * missing key leaves an empty list instead of null. Row types without annotations are read under
 * their property names.
 */
package co.jaldenia.abako.apijitpack.data.model.response.delivery

import co.jaldenia.abako.apijitpack.data.model.response.article.ArticleSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ChannelSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ClientSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ZoneSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.contact.ContactSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.invoice.InvoiceSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.route.AdviserSyncResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Delivery sheets of a driver (legacy GetEntrega).
 */
data class DeliveryResponse(
    @SerializedName("Entregas") val deliveries: List<DeliverySyncResponse> = emptyList()
)

/**
 * Header of one delivery sheet; fcEnt and fcCre are parsed as Date by the Gson in use, and the
 * other fields are plain numbers and text.
 */
data class DeliverySyncResponse(
    val id: Int,
    val doc: String,
    val obs: String,
    val fcEnt: Date,
    val fcCre: Date,
    val facts: Int,
    val ctd: Double,
    val crdt: Double,
    val rms: Double,
    val ttl: Double,
    val nts: Double,
    val otCb: Double,
    val ttLq: Double,
    val liq: Double,
    val des: Double
)

/**
 * Other charges and settlement types (legacy GetMaestrosEntrega).
 */
data class MasterDeliveryResponse(
    @SerializedName("OtrosCobros") val otherCharges: List<OtherChargesSyncResponse> = emptyList(),
    @SerializedName("TiposValor") val settlementTypes: List<SettlementTypeSyncResponse> = emptyList()
)

data class OtherChargesSyncResponse(val idOtherChange: Int, val otherChange: String)

data class SettlementTypeSyncResponse(val idTv: Int, val denm: String, val tp: String, val vr: Int)

/**
 * Return reasons (legacy GetMotivosDevolucion).
 */
data class ReasonReturnDeliveryResponse(
    @SerializedName("Motivos") val reasons: List<ReasonSyncResponse> = emptyList()
)

data class ReasonSyncResponse(val idReasonReturn: Int, val reasonReturn: String)

/**
 * Detail of one delivery sheet (legacy GetEntregaDetalle).
 */
data class DeliveryDetailResponse(
    @SerializedName("Detalle") val deliveryDetail: DeliveryDetail = DeliveryDetail()
)

/**
 * The seven lists of one sheet; a key present with an explicit null still sets null, since Gson
 * writes the field directly.
 */
data class DeliveryDetail(
    @SerializedName("Facturas") val invoices: List<InvoiceSyncResponse> = emptyList(),
    @SerializedName("Clientes") val clients: List<ClientSyncResponse> = emptyList(),
    @SerializedName("Contactos") val contacts: List<ContactSyncResponse> = emptyList(),
    @SerializedName("Canales") val channels: List<ChannelSyncResponse> = emptyList(),
    @SerializedName("Zonas") val zones: List<ZoneSyncResponse> = emptyList(),
    @SerializedName("Asesores") val advisers: List<AdviserSyncResponse> = emptyList(),
    @SerializedName("Articulos") val articles: List<ArticleSyncResponse> = emptyList()
)

/**
 * Detail of one delivery sheet from the mobile API (GetEntregaDetalle).
 */
data class DeliveryDetailResponseApi(
    @SerializedName("detalle") val deliveryDetail: DeliveryDetailApi = DeliveryDetailApi()
)

/**
 * Holds the same seven lists as DeliveryDetail under lower-case keys, but the rows differ:
 * OrderItem adds idDelivery and order to the invoice fields, and Article has subcategoryId where
 * ArticleSyncResponse has car.
 */
data class DeliveryDetailApi(
    @SerializedName("pedidos") val order: List<OrderItem> = emptyList(),
    @SerializedName("clientes") val client: List<Client> = emptyList(),
    @SerializedName("contactos") val contact: List<Contact> = emptyList(),
    @SerializedName("canales") val chanel: List<Channel> = emptyList(),
    @SerializedName("zonas") val zone: List<Zone> = emptyList(),
    @SerializedName("asesores") val advisor: List<Advisor> = emptyList(),
    @SerializedName("articulos") val article: List<Article> = emptyList()
)

/**
 * One order line; its JSON keys are the property names, such as "orderId" and "articleId".
 */
data class OrderItem(
    val orderId: Int,
    val idDelivery: Int,
    val saleId: Int,
    val factor: Int,
    val date: String?,
    val employeeId: Int,
    val assessorId: Int,
    val paymentMethod: Int,
    val otherValues: Double,
    val articleId: Int,
    val quantity: Double,
    val price: Double,
    val subtotal: Double,
    val order: Double
)

/**
 * Unlike in ClientSyncResponse, the date texts initializationDate and lastCampaignDate are
 * declared non-null, though Gson still leaves null when a key is missing.
 */
data class Client(
    val idEmp: Int,
    val businessName: String,
    val commonName: String,
    val identification: String,
    val code: String,
    val channelId: Int,
    val segmentId: Int,
    val zoneId: Int,
    val idPriceList: Int,
    val longitude: Double,
    val latitude: Double,
    val paymentMethod: Int,
    val quota: Double,
    val dueDays: Int,
    val frequency: Int,
    val initialization: Int,
    val initializationDate: String,
    val lastCampaignDate: String,
    val lastPayment: Double
)

/**
 * address is the only field declared nullable.
 */
data class Contact(
    val id: Int,
    val companyId: Int,
    val name: String,
    val address: String?,
    val cityId: Int,
    val directionId: Int,
    val phone: String,
    val email: String,
    val pdt: Int,
    val type: String
)

data class Channel(val id: Int, val name: String)

data class Zone(val id: Int, val name: String)

/**
 * Carries the same three values as AdviserSyncResponse under longer names.
 */
data class Advisor(val id: Int, val name: String, val phone: String)

/**
 * img is the only field declared nullable.
 */
data class Article(
    val id: Int,
    val code: String,
    val name: String,
    val categoryId: Int,
    val subcategoryId: Int,
    val tax: Double,
    val discount: Double,
    val otherImport: Double,
    val packaging: Double,
    val img: String?
)
