package co.jaldenia.abako.abako.activities.general

/**
 * Short codes that tell the cliente, cartera, rutero and contacto kinds apart.
 */
const val COD_CLIENTE = "CL"
const val COD_CARTERA = "CR"
const val COD_RUTERO = "RU"
const val COD_CONTACTO = "CT"
