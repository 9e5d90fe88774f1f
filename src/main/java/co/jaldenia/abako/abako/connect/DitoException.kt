/*
 * Exception whose message is also exposed as the nullable error property.
 */
package co.jaldenia.abako.abako.connect

class DitoException(error: String?): Exception(error){
    val error: String? = error
}
