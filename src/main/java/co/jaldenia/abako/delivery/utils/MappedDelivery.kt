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
 * fech takes the delivery date fcEnt and hor takes the creation value fcCre, not two parts of one
 * timestamp.
 */
fun DeliverySyncResponse.mapper() = DeliverySync(
    id = id
    , doc = doc
    , obs = obs
    , fech = fcEnt
    , hor = fcCre
    , facts = facts
    , ctd = ctd
    , crdt = crdt
    , rms = rms
    , ttl = ttl
    , nts = nts
    , otCb = otCb
    , ttLq = ttLq
    , liq = liq
    , des = des
)

fun OtherChargesSyncResponse.mapper() = OtherChargesSync(
    id = idOtherChange
    , otherChanges = otherChange
)

fun SettlementTypeSyncResponse.mapper() = SettlementTypeSync(
    id = idTv
    , denm = denm
    , tp = tp
    , vr = vr
)

fun ReasonSyncResponse.mapper() = ReasonSync(
    id = idReasonReturn
    , reason = reasonReturn
)

fun AdviserSyncResponse.mapper() = AdviserSync(
    id = idAssr
    , assr = assr
    , tlAssr = tlAssr
)

fun Asesor.mapper() = AdviserSync(
    id = idAssr
    , assr = assr
    , tlAssr = tlAssr
)

/**
 * The id argument fills idEnt; the row's own id is always 0 whatever the Servicio holds. A null
 * observacion becomes an empty string.
 */
fun Servicio.mapper(id: Int) = ServiceSync(
    id = 0,
    idEmp = idEmpresa,
    idAssr = idAssr,
    date = fecha,
    obs = observacion.orEmpty(),
    idTp = idTipo,
    amount = cantidad,
    time = tiempo,
    idCdr = orden,
    idEnt = id,
    idPrg = idProgramacion
)

fun TipoProgramacion.mapper() = TypeServiceSync(
    id = idTipo,
    desc = descripcion,
)

fun Advisor.mapper() = AdviserSync(
    id = id,
    assr = name,
    tlAssr = phone,
)

/**
 * car is always an empty string here, while ArticleSyncResponse.mapper copies it from the
 * response.
 */
fun Article.mapper() = ArticleSync(
    id = id,
    codArt = code,
    art = name,
    idMc = categoryId,
    idCt = subcategoryId,
    iva = tax,
    dsct = discount,
    otImp = otherImport,
    emb = packaging,
    car = "",
    img = img
)

fun ArticleSyncResponse.mapper() = ArticleSync(
    id = idArticle,
    codArt = codArt,
    art = art,
    idMc = idMc,
    idCt = idCt,
    iva = iva,
    dsct = dsct,
    otImp = otImp,
    emb = emb,
    car = car,
    img = img
)

fun ChannelSyncResponse.mapper() = ChannelSync(
    id = idCnl
    , channel = cnl,
)

fun Canal.mapper() = ChannelSync(
    id = idCnl
    , channel = cnl,
)

fun Channel.mapper() = ChannelSync(
    id = id
    , channel = name,
)

/**
 * A Cliente carries no commercial terms, so these are fixed: price list 1, payment method 1, quota
 * 0.0, due days 1, frequency 1, ini 1, empty date texts and last payment 0.0.
 */
fun Cliente.mapper() = ClientSync(
    idEmp = idEmp
    , rzScl = rzScl
    , nmbCm = nmbCmn
    , idn = idnt
    , cod = cod
    , idCnl = idCnl
    , idSeg = idSeg
    , idZn = idZn
    , idLp = 1
    , lon = lon,
    lat = lat,
    fp = 1,
    cp = 0.toDouble(),
    vncmnt = 1,
    frc = 1,
    ini = 1,
    fcIni = "",
    ultVt = "",
    fchltmpg = "",
    ultmpg = 0.0
)

/**
 * servicio becomes idService. A null tel or mail is stored as an empty string, so these columns
 * never hold null.
 */
fun Cliente.toDataBase(servicio: Int) = ClientProgramacionSync(
    idEmp = idEmp,
    rzScl = rzScl,
    nmbCm = nmbCmn,
    idn = idnt,
    cod = cod,
    dir = dir,
    tel = tel.orEmpty(),
    ultServ = ultServ,
    cant = cnto,
    email = mail ?: "",
    idCnl = idCnl,
    idSeg = idSeg,
    idZn = idZn,
    longitude = lon,
    latitude = lat,
    idService = servicio
)

/**
 * ultVt and fchltmpg both take lastCampaignDate, so the two always match for clients mapped from
 * Client.
 */
fun Client.mapper() = ClientSync(
    idEmp = idEmp
    , rzScl = businessName
    , nmbCm = commonName
    , idn = identification
    , cod = code
    , idCnl = channelId
    , idSeg = segmentId
    , idZn = zoneId
    , idLp = idPriceList
    , lon = longitude,
    lat = latitude,
    fp = paymentMethod,
    cp = quota,
    vncmnt = dueDays,
    frc = frequency,
    ini = initialization,
    fcIni = initializationDate,
    ultVt = lastCampaignDate,
    fchltmpg = lastCampaignDate,
    ultmpg = lastPayment,
)

/**
 * The dates are stored as text through toString(). If any of these fields is nullable, a null
 * becomes the text "null", not an empty string.
 */
fun ClientSyncResponse.mapper() = ClientSync(
    idEmp = idEmp,
    rzScl = rzScl,
    nmbCm = nmbCmn,
    idn = idNt,
    cod = cod,
    idCnl = idCnl,
    idSeg = idSeg,
    idZn = idZn,
    idLp = idLp,
    lon = lon,
    lat = lat,
    fp = fp,
    cp = cp,
    vncmnt = vncmnt,
    frc = frc,
    fcIni = fcIni.toString(),
    ini = ini,
    ultVt = ultVt.toString(),
    fchltmpg = fchltmpg.toString(),
    ultmpg = ultmpg
)

fun ContactSyncResponse.mapper() = ContactSync(
    id = idCnto,
    companyId = idEmp,
    name = nmbr,
    address = dir,
    cityId = idCdd,
    directionId = idDir,
    phone = tel,
    email = mail,
    pdt = pdt,
    type = type
)

fun Contact.mapper() = ContactSync(
    id = id,
    companyId = companyId,
    name = name,
    address = address,
    cityId = cityId,
    directionId = directionId,
    phone = phone,
    email = email,
    pdt = pdt,
    type = type
)

fun Zona.mapper() = ZoneSync(
    id = idZn,
    zone = zn
)

fun Zone.mapper() = ZoneSync(
    id = id,
    zone = name
)

fun ZoneSyncResponse.mapper() = ZoneSync(
    id = idZn,
    zone = zn
)

/**
 * idDelivery links every line to its delivery through idEnt, because the response line does not
 * carry it.
 */
fun InvoiceSyncResponse.mapper(idDelivery: Int) = InvoiceSync(
    idPed = idPed,
    idEnt = idDelivery,
    idVnt = idVnt,
    fctr = fctr,
    fc = fc.toString(),
    idEmp = idEmp,
    idAssr = idAssr,
    fp = fp,
    otrosValores = otrosValores,
    idArt = idArt,
    cant = cant,
    price = price,
    subtotal = subtotal
)

/**
 * Unlike the InvoiceSyncResponse mapping, this also sets idCdr from order, converted with toInt().
 */
fun OrderItem.mapper(idDelivery: Int) = InvoiceSync(
    idPed = orderId,
    idEnt = idDelivery,
    idVnt = saleId,
    fctr = factor,
    fc = date.toString(),
    idEmp = employeeId,
    idAssr = assessorId,
    fp = paymentMethod,
    otrosValores = otherValues,
    idArt = articleId,
    cant = quantity,
    price = price,
    subtotal = subtotal,
    idCdr = order.toInt()
)

/**
 * index becomes the MapLocation id, which MyClusterManagerRender draws as the marker label.
 * address takes businessName and the_geom takes clientName.
 */
fun QueryInvoice.mapper(index: Int) = MapLocation(
    id = index
    , address = businessName
    , the_geom = clientName
    , position = LatLng(latitude, longitude)
)

/**
 * This returns com.google.maps.model.LatLng, not the Android map LatLng that MapLocation.position
 * uses.
 */
fun QueryInvoice.mapperToLatLng() = com.google.maps.model.LatLng(
    latitude, longitude
)

/**
 * This converts the Android map position into the com.google.maps.model type.
 */
fun MapLocation.mapper() = com.google.maps.model.LatLng(
    position.latitude, position.longitude
)

/**
 * Only the article id and the quantity to return go into the request.
 */
fun QueryProduct.mapper() = SetCreditNoteDetailRequest(
    idArticle = idArticle
    , countArticleReturn = quantityToReturn
)

/**
 * flag takes isAveria.
 */
fun QueryProduct.mapperDetailCreditNote() = DetailCreditNote(
    idArt = idArticle
    , articleName = articleName
    , cant = quantityToReturn
    , price = price
    , flag = isAveria
)
