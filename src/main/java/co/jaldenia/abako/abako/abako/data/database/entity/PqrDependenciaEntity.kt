package co.jaldenia.abako.abako.abako.data.database.entity

/**
 * All fields have defaults, so an instance built without arguments holds id 0 and empty strings.
 */
data class PqrDependenciaEntity(
    val id:Int =0,
    val clave:String ="", val valor:String = "")
