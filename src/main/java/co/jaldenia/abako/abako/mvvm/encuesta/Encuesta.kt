/*
 * Holds one poll answer: email, phone and comment text, none null.
 */
package co.jaldenia.abako.abako.mvvm.encuesta

data class Encuesta(val email:String,val phone:String,val comentario: String)
