/*
 * Short module type codes, exposed to Java as HomeDataKt. SUPPORT_TYPE_HOME has the same value as
 * SUPPORT_TYPE, so a comparison by value cannot tell them apart.
 */
@file:JvmName("HomeDataKt")

package co.jaldenia.abako.abako.domain.model

const val PROVIDER_TYPE = "GEPR"
const val CENSO_TYPE = "GECE"
const val ORDER_TYPE = "GEP"
const val INVOICE_TYPE = "GEI"
const val REPORT_TYPE = "GER"
const val WALLET_TYPE = "GEW"
const val SUPERVISOR_TYPE = "GES"
const val CELLAR_TYPE = "GEC"
const val SUPPORT_TYPE = "GESP"
const val DELIVERY_TYPE = "GED"
const val WORKSHOP_TYPE = "GET"
const val POLL_TYPE = "GEPO"

const val SUPPORT_TYPE_HOME = "GESP"
