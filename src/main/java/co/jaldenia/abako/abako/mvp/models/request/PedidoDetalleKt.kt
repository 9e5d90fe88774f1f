/*
 * Extension functions that map a PedidoDetalle to an offer detail or to a synced invoice article.
 */
@file:JvmName("PedidoDetalleKt")

package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO

/**
 * Maps a detail line to an offer detail: idArt becomes idArticulo and vr becomes valorOtorgaArticulo.
 */
fun PedidoDetalle.toDetalle(): DetalleOfertasVirtuales {
    // oferta is descripcion when idArt is positive and um otherwise, so idArt 0 with um "UND"
    // yields "UND".
    return DetalleOfertasVirtuales(
        oferta = if (idArt > 0) descripcion.toString() else um,
        cantidadOtorgada = cant,
        idArticulo = idArt,
        valorOtorgaArticulo = vr
    )
}

/**
 * Delegates to a new ArticuloSyncDTO lookup by idArt, lp, um and the company id, and passes a null
 * result through.
 */
@Throws(Exception::class)
fun PedidoDetalle.toArticles(idEmpresa: Int): ArticuloFacturaSync? {
    return ArticuloSyncDTO().getArticulo(idArt, lp, um, idEmpresa)
}
