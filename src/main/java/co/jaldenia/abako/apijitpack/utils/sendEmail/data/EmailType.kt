/*
 * Lists the two kinds of email an EmailData can have: SUPPORT and AUTOMATIC.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail.data

enum class EmailType { SUPPORT, AUTOMATIC }
