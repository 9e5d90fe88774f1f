package co.jaldenia.abako.apijitpack.domain.wompi

/**
 * Payment gateway; no call of the app goes through it.
 */
interface WompiRepository
