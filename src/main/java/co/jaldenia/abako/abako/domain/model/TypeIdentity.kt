/*
 * Pairs an integer key with a label, and toString returns only the label.
 */
package co.jaldenia.abako.abako.domain.model

data class TypeIdentity(var key : Int, var value : String){
    override fun toString(): String {
        return value
    }
}
