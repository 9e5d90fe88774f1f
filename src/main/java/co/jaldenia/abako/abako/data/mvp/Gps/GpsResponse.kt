/*
 * Holds a message id and text plus a nested Mensaje status.
 */
package co.jaldenia.abako.abako.data.mvp.Gps

class GpsResponse {

    var MsgId: Int = 0
    var MsgStr: String? = null
    var Estado: Mensaje? = null

}
