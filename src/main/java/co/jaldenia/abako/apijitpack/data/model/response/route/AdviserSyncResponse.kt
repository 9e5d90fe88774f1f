/*
 * Adviser row of a sync answer: id, name and phone under short names.
 */
package co.jaldenia.abako.apijitpack.data.model.response.route

data class AdviserSyncResponse(val idAssr: Int, val assr: String, val tlAssr: String)
