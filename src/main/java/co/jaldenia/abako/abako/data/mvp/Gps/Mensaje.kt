/*
 * Status message fields, all nullable strings except the Int MsgId.
 */
package co.jaldenia.abako.abako.data.mvp.Gps

class Mensaje {

    var MsgId: Int = 0
    var MsgStr: String? = null
    var Msg: String? = null
    var Est: String? = null
}
