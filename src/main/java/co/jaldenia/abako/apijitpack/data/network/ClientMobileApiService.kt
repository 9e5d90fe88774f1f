package co.jaldenia.abako.apijitpack.data.network

/**
 * Client operations of the mobile API; no call of the app goes through it.
 */
interface ClientMobileApiService
