package co.jaldenia.abako.abako.views.home

/**
 * Held as strings, so comparisons with these codes match exact text, not numeric value.
 */
const val WALLET_MOVE = "8"
const val INVOICE_MOVE = "60"
