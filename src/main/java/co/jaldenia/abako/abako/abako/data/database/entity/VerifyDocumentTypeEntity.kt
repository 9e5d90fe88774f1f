/*
 * Plain holder pairing a tipo string with an integer tope, plus an id that defaults to 0.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

data class VerifyDocumentTypeEntity(
    val idVerifyDocument:Int =0,
    val tipo:String ="",
    val tope:Int=0)
