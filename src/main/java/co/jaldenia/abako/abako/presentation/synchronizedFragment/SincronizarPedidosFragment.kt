/*
 * Declares two file-private request codes: REQUEST_SEND_DOCS is 1 and REQUEST_SEND_NOV is 2.
 */
package co.jaldenia.abako.abako.presentation.synchronizedFragment

private const val REQUEST_SEND_DOCS = 1
private const val REQUEST_SEND_NOV  = 2
