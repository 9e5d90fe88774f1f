/*
 * Declares file-private string keys for the delivery, master delivery and reason loading steps.
 */
package co.jaldenia.abako.delivery.view.syncup

private const val LOAD_DELIVERY = "LOAD_DELIVERY"
private const val LOAD_MASTER_DELIVERY = "LOAD_MASTER_DELIVERY"
private const val LOAD_REASON = "LOAD_REASON"
