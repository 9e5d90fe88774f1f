package co.jaldenia.abako.abako.abako.data.database.entity

/**
 * Every field has a default, so an instance built without arguments holds id 0.
 */
data class PqrPrioridadEntity(
    val id:Int =0,
    val clave:String ="",
    val valor:String = "")
