package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.database.entity.DetalleMercaderistaInventarioEntity

/**
 * The rfv argument is stored as rfv; other entity fields keep their defaults.
 */
fun DetalleIngresoInventario.toDataBase(rfv:String): DetalleMercaderistaInventarioEntity {
    return DetalleMercaderistaInventarioEntity(
        IdArticulo = idArticulos, cantidad = cantidad, rfv = rfv
    )
}
