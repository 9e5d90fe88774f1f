package co.jaldenia.abako.abako.views.workShop.createOrder

/**
 * Kept as a string, so the dash belongs to the value.
 */
const val DEFAULT_CLIENT = "2222222-9"
