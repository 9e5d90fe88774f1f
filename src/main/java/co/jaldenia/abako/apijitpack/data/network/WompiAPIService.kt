package co.jaldenia.abako.apijitpack.data.network

/**
 * Payment gateway API; no call of the app goes through it.
 */
interface WompiAPIService
