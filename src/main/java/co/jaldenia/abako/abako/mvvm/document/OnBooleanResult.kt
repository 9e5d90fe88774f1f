/*
 * Boolean callback with an empty body, so any result passed in is discarded.
 */
package co.jaldenia.abako.abako.mvvm.document

internal object OnBooleanResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
