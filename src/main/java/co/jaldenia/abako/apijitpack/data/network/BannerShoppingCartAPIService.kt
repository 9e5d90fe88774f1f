package co.jaldenia.abako.apijitpack.data.network

/**
 * Shopping-cart API; no call of the app goes through it.
 */
interface BannerShoppingCartAPIService
