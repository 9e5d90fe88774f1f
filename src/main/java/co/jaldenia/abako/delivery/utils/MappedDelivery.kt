/*
 * Extension functions that turn network response models and local query rows into the app's sync
 * entities, map markers, web-service coordinates and credit-note payloads. Each function copies
 * fields across under new names, and where the source lacks a field it writes a fixed default or
 * an empty string instead. Several targets have more than one source: AdviserSync, ChannelSync,
 * ClientSync and ZoneSync are each built from three response shapes, and ArticleSync, ContactSync
 * and InvoiceSync from two. A field added to one of these targets therefore has to be checked in
 * every mapper that builds it.
 */
package co.jaldenia.abako.delivery.utils

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteDetailRequest
import co.jaldenia.abako.apijitpack.data.model.response.article.ArticleSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ChannelSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ClientSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.client.ZoneSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.contact.ContactSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Advisor
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Article
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Channel
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Client
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Contact
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliverySyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.OrderItem
import co.jaldenia.abako.apijitpack.data.model.response.delivery.OtherChargesSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.ReasonSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.SettlementTypeSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.Zone
import co.jaldenia.abako.apijitpack.data.model.response.invoice.InvoiceSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.route.AdviserSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.service.Asesor
import co.jaldenia.abako.apijitpack.data.model.response.service.Canal
import co.jaldenia.abako.apijitpack.data.model.response.service.Cliente
import co.jaldenia.abako.apijitpack.data.model.response.service.Servicio
import co.jaldenia.abako.apijitpack.data.model.response.service.TipoProgramacion
import co.jaldenia.abako.apijitpack.data.model.response.service.Zona
import co.jaldenia.abako.common.domain.data.MapLocation
import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.data.model.ArticleSync
import co.jaldenia.abako.delivery.data.model.ChannelSync
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.data.model.ClientSync
import co.jaldenia.abako.delivery.data.model.ContactSync
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.data.model.InvoiceSync
import co.jaldenia.abako.delivery.data.model.OtherChargesSync
import co.jaldenia.abako.delivery.data.model.ReasonSync
import co.jaldenia.abako.delivery.data.model.ServiceSync
import co.jaldenia.abako.delivery.data.model.SettlementTypeSync
import co.jaldenia.abako.delivery.data.model.TypeServiceSync
import co.jaldenia.abako.delivery.data.model.ZoneSync
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.domain.data.QueryProduct

import com.google.android.gms.maps.model.LatLng

/**
 * Renames the abbreviated response fields one to one, so each value passes through to DeliverySync
 * unchanged, with no conversion or default.
 */
fun DeliverySyncResponse.mapper() = DeliverySync(
    idDelivery = id
    , payrollNumber = doc
    , observations = obs
    , deliveryDate = fcEnt
    , creationDate = fcCre
    , invoiceNumber = facts
    , cashInvoiceQuantity = ctd
    , creditInvoiceQuantity = crdt
    , remission = rms
    , totalLoad = ttl
    , notes = nts
    , otherCharges = otCb
    , totalSettlement = ttLq
    , settlement = liq
    , offsetDelivery = des
)

fun OtherChargesSyncResponse.mapper() = OtherChargesSync(
    idOtherCharges = idOtherChange
    , description = otherChange
)

fun SettlementTypeSyncResponse.mapper() = SettlementTypeSync(
    idValueType = idTv
    , denomination = denm
    , type = tp
    , value = vr
)

fun ReasonSyncResponse.mapper() = ReasonSync(
    idReason = idReasonReturn
    , reasonDescription = reasonReturn
)

fun AdviserSyncResponse.mapper() = AdviserSync(
    idAdviser = idAssr
    , fullName = assr
    , telephone = tlAssr
)

/**
 * Same mapping as AdviserSyncResponse.mapper. The two sources share field names but are separate
 * types, so each needs its own mapper.
 */
fun Asesor.mapper() = AdviserSync(
    idAdviser = idAssr
    , fullName = assr
    , telephone = tlAssr
)

/**
 * The id argument goes into idService, while the row's own id is fixed at 0. A null observacion is
 * stored as an empty string, and every other field is copied as is.
 */
fun Servicio.mapper(id: Int) = ServiceSync(
    id = 0,
    idEmpresa = idEmpresa,
    idAssr = idAssr,
    fecha = fecha,
    observacion = observacion.orEmpty(),
    idTipo = idTipo,
    cantidad = cantidad,
    tiempo = tiempo,
    orden = orden,
    idService = id,
    idProgramacion = idProgramacion
)

fun TipoProgramacion.mapper() = TypeServiceSync(
    idTipo = idTipo,
    descripcion = descripcion,
)

fun Advisor.mapper() = AdviserSync(
    idAdviser = id,
    fullName = name,
    telephone = phone,
)

/**
 * Unlike ArticleSyncResponse.mapper, features is always an empty string here. Note that idMark
 * takes categoryId, idCategory takes subcategoryId, tax fills iva and otherImport fills
 * otherTaxes.
 */
fun Article.mapper() = ArticleSync(
    idArticle = id,
    articleCode = code,
    articleName = name,
    idMark = categoryId,
    idCategory = subcategoryId,
    iva = tax,
    discount = discount,
    otherTaxes = otherImport,
    packaging = packaging,
    features = "",
    image = img
)

fun ArticleSyncResponse.mapper() = ArticleSync(
    idArticle = idArticle,
    articleCode = codArt,
    articleName = art,
    idMark = idMc,
    idCategory = idCt,
    iva = iva,
    discount = dsct,
    otherTaxes = otImp,
    packaging = emb,
    features = car,
    image = img
)

fun ChannelSyncResponse.mapper() = ChannelSync(
    idChannel = idCnl
    , channel = cnl,
)

/**
 * Canal, Channel and ChannelSyncResponse all reduce to the same id and name pair and differ only
 * in their field names.
 */
fun Canal.mapper() = ChannelSync(
    idChannel = idCnl
    , channel = cnl,
)

fun Channel.mapper() = ChannelSync(
    idChannel = id
    , channel = name,
)

/**
 * Only identity, channel, follow-up, zone and coordinates come from the source. Price list,
 * payment method, due days, frequency and start are fixed at 1, quota and lastPayment at 0.0, and
 * the three date fields are empty strings.
 */
fun Cliente.mapper() = ClientSync(
    idCompany = idEmp
    , businessName = rzScl
    , commonName = nmbCmn
    , identificationNumber = idnt
    , clientCode = cod
    , idChannel = idCnl
    , idFollowUp = idSeg
    , idZone = idZn
    , idPriceList = 1
    , longitude = lon,
    latitude = lat,
    paymentMethod = 1,
    quota = 0.toDouble(),
    dueDays = 1,
    frequency = 1,
    start = 1,
    startDate = "",
    lastSaleDate = "",
    lastPaymentDate = "",
    lastPayment = 0.0
)

/**
 * The servicio value comes from the caller rather than from Cliente. Null tel and mail are stored
 * as empty strings, and every other field is copied as is.
 */
fun Cliente.toDataBase(servicio: Int) = ClientProgramacionSync(
    idEmp = idEmp,
    rzScl = rzScl,
    nmbCmn = nmbCmn,
    idnt = idnt,
    cod = cod,
    dir = dir,
    tel = tel.orEmpty(),
    ultServ = ultServ,
    cnto = cnto,
    mail = mail ?: "",
    idCnl = idCnl,
    idSeg = idSeg,
    idZn = idZn,
    lon = lon,
    lat = lat,
    servicio = servicio
)

/**
 * Unlike Cliente.mapper, the credit and date fields come from the source here, with initialization
 * filling start and initializationDate filling startDate.
 */
fun Client.mapper() = ClientSync(
    idCompany = idEmp
    , businessName = businessName
    , commonName = commonName
    , identificationNumber = identification
    , clientCode = code
    , idChannel = channelId
    , idFollowUp = segmentId
    , idZone = zoneId
    , idPriceList = idPriceList
    , longitude = longitude,
    latitude = latitude,
    paymentMethod = paymentMethod,
    quota = quota,
    dueDays = dueDays,
    frequency = frequency,
    start = initialization,
    startDate = initializationDate,
    lastSaleDate = lastCampaignDate,
    lastPaymentDate = lastCampaignDate,
    lastPayment = lastPayment,
)

/**
 * fcIni, ultVt and fchltmpg are turned into text with toString, so ClientSync holds them in
 * whatever form their types print.
 */
fun ClientSyncResponse.mapper() = ClientSync(
    idCompany = idEmp,
    businessName = rzScl,
    commonName = nmbCmn,
    identificationNumber = idNt,
    clientCode = cod,
    idChannel = idCnl,
    idFollowUp = idSeg,
    idZone = idZn,
    idPriceList = idLp,
    longitude = lon,
    latitude = lat,
    paymentMethod = fp,
    quota = cp,
    dueDays = vncmnt,
    frequency = frc,
    startDate = fcIni.toString(),
    start = ini,
    lastSaleDate = ultVt.toString(),
    lastPaymentDate = fchltmpg.toString(),
    lastPayment = ultmpg
)

fun ContactSyncResponse.mapper() = ContactSync(
    idContact = idCnto,
    idCompany = idEmp,
    firstLastNameClient = nmbr,
    address = dir,
    idCityContact = idCdd,
    idAddress = idDir,
    telephone = tel,
    mail = mail,
    predetermined = pdt,
    type = type
)

/**
 * Fills the same ContactSync as ContactSyncResponse.mapper, with companyId, cityId and directionId
 * supplying the company, city and address ids.
 */
fun Contact.mapper() = ContactSync(
    idContact = id,
    idCompany = companyId,
    firstLastNameClient = name,
    address = address,
    idCityContact = cityId,
    idAddress = directionId,
    telephone = phone,
    mail = email,
    predetermined = pdt,
    type = type
)

/**
 * Zona, Zone and ZoneSyncResponse all reduce to an id and a description.
 */
fun Zona.mapper() = ZoneSync(
    idZone = idZn,
    descriptionZone = zn
)

fun Zone.mapper() = ZoneSync(
    idZone = id,
    descriptionZone = name
)

fun ZoneSyncResponse.mapper() = ZoneSync(
    idZone = idZn,
    descriptionZone = zn
)

/**
 * idDelivery comes from the argument, not the response, so the caller decides which delivery each
 * invoice line belongs to. The fc value is stored as text via toString.
 */
fun InvoiceSyncResponse.mapper(idDelivery: Int) = InvoiceSync(
    idOrder = idPed,
    idDelivery = idDelivery,
    idSales = idVnt,
    salesNumber = fctr,
    creationDate = fc.toString(),
    idCompany = idEmp,
    idAdvisor = idAssr,
    paymentMethod = fp,
    otherValues = otrosValores,
    idArticles = idArt,
    quantity = cant,
    price = price,
    subtotal = subtotal
)

/**
 * Same target as InvoiceSyncResponse.mapper. Here employeeId fills idCompany and factor fills
 * salesNumber, and order is converted with toInt into orderDelivery, which the other mapper does
 * not set.
 */
fun OrderItem.mapper(idDelivery: Int) = InvoiceSync(
    idOrder = orderId,
    idDelivery = idDelivery,
    idSales = saleId,
    salesNumber = factor,
    creationDate = date.toString(),
    idCompany = employeeId,
    idAdvisor = assessorId,
    paymentMethod = paymentMethod,
    otherValues = otherValues,
    idArticles = articleId,
    quantity = quantity,
    price = price,
    subtotal = subtotal,
    orderDelivery = order.toInt()
)

/**
 * index becomes the MapLocation id, which MyClusterManagerRender draws as the marker label.
 * title takes businessName and snippet takes clientName.
 */
fun QueryInvoice.mapper(index: Int) = MapLocation(
    id = index
    , title = businessName
    , snippet = clientName
    , location = LatLng(latitude, longitude)
)

/**
 * Builds the LatLng of the Maps web services client (com.google.maps.model), not the Android
 * LatLng that QueryInvoice.mapper puts into a MapLocation.
 */
fun QueryInvoice.mapperToLatLng() = com.google.maps.model.LatLng(
    latitude, longitude
)

/**
 * Copies a marker's position into the same web-service LatLng type, one coordinate at a time.
 */
fun MapLocation.mapper() = com.google.maps.model.LatLng(
    position.latitude, position.longitude
)

/**
 * Only the article id and quantityToReturn go into the credit-note request. Name, price and
 * isAveria are kept only by mapperDetailCreditNote.
 */
fun QueryProduct.mapper() = SetCreditNoteDetailRequest(
    idArticle = idArticle
    , countArticleReturn = quantityToReturn
)

/**
 * price becomes unitValue and isAveria fills isAverias, while quantity takes the amount to return.
 */
fun QueryProduct.mapperDetailCreditNote() = DetailCreditNote(
    idArticle = idArticle
    , articleName = articleName
    , quantity = quantityToReturn
    , unitValue = price
    , isAverias = isAveria
)
