/*
 * Defines compile-time constants: one-letter string codes that tag transaction types, and the
 * integer values of each bill and coin denomination.
 */
package co.jaldenia.abako.delivery.utils

// Tipos para identificar los tipos de trasacciones
const val NEW_TICKET_TYPE = "B"
const val CHEQUE_TYPE = "C"
const val COIN_TYPE = "M"
const val TRANSFER_TYPE = "G"
const val TICKET_TYPE = "E"
const val OTHER_CHARGES_TYPE = "O"

//constantes con valores de los billetes
const val TEN_THOUSAND_VALUE = 10000
const val TWENTY_THOUSAND_VALUE = 20000
const val FIFTY_THOUSAND_VALUE = 50000
const val HUNDRED_THOUSAND_VALUE = 100000
const val TWO_THOUSAND_VALUE = 2000
const val FIVE_THOUSAND_VALUE = 5000
const val ONE_THOUSAND_VALUE = 1000
const val FIVE_HUNDRED_VALUE = 500
const val TWO_HUNDRED_VALUE = 200
const val ONE_HUNDRED_VALUE = 100
const val FIFTY_VALUE = 50
/**
 * Equals ONE_THOUSAND_VALUE; a separate name keeps the coin apart from the bill.
 */
const val ONE_THOUSAND_COIN_VALUE = 1000
