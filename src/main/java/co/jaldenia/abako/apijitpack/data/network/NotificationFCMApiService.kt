package co.jaldenia.abako.apijitpack.data.network

/**
 * FCM API; no call of the app goes through it (the main app sends through its own client).
 */
interface NotificationFCMApiService
