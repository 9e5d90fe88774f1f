package co.jaldenia.abako.abako.abako.data.database.entity

/**
 * Same shape as the other Pqr entities: an id plus a clave/valor pair.
 */
data class PqrTipoSolicitudEntity(
    val id:Int =0,
    val clave:String ="",
    val valor:String = "")
