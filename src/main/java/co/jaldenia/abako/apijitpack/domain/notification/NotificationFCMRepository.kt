package co.jaldenia.abako.apijitpack.domain.notification

/**
 * Push notifications through FCM; no call of the app goes through it.
 */
interface NotificationFCMRepository
