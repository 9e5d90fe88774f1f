/*
 * Open Gson model of an order, holding header, customer and location data, its detail lines and
 * its virtual offer details. Annotated properties map to short JSON keys, and the others keep
 * their names.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.mvp.models.response.MessageError
import com.google.gson.annotations.SerializedName

open class PedidoRequest {

    var cnt: Int = 0

    @SerializedName("Dir")
    var dir: Int = 0

    var dirName: String? = null

    /**
     * Both detail lists start as null, unlike detalleOfertasVirtuales, so readers must handle a
     * missing list.
     */
    @SerializedName("Dll")
    var dll: List<PedidoDetalle>? = null

    @SerializedName("DllCmb")
    var dllCmb: List<PedidoDetalle>? = null

    var estado: Int = 0

    var externo: Int = 0

    /**
     * id goes out as Idpd and idDocument as Fra, so these property names differ from the wire
     * keys.
     */
    @SerializedName("Idpd")
    var id: Int = 0

    @SerializedName("Fra")
    var idDocument: Int = 0

    @SerializedName("IdEmp")
    var idEmp: Int = 0

    var idExterno: Int = 0

    var idPedido: Int = 0

    var isCarteraForma: Int = 0

    var isChecked: Boolean = false

    var isProcess: Boolean = false

    @SerializedName("Lat")
    var lat: Double = 0.0

    @SerializedName("Lon")
    var lon: Double = 0.0

    var msgError: MessageError? = null

    var nitCC: String? = null

    var nombreC: String? = null

    var nombreCli: String? = null

    @SerializedName("OtDcto")
    var otDcto: Double = 0.0

    var phoneCli: String? = null

    @SerializedName("Usr")
    var usr: Int = 0

    @SerializedName("Total")
    var vrTotal: Double = 0.0

    /**
     * tp defaults to the string "1" and fnt to 2, while tipoDoc is an unannotated Int that also
     * starts at 1.
     */
    @SerializedName("Tp")
    var tp: String = "1"

    @SerializedName("Obs")
    var obs: String? = ""

    @SerializedName("Fnt")
    var fnt: Int = 2

    /**
     * These dates are plain strings with no adapter, so their format is whatever the caller
     * stores.
     */
    @SerializedName("Fcent")
    var fcent: String = ""

    @SerializedName("Fc")
    var fc: String = ""

    var fe: String = ""

    @SerializedName("Agn")
    var agn: String = ""

    @SerializedName("Rfv")
    var rfv: String? = ""

    var tipoDoc = 1


    @SerializedName("TipoRetorno")
    var tipoRetorno: String = ""

    @SerializedName("Pfj")
    var pfj: String = ""

    @SerializedName("detalleOfertasVirtuales")
    var detalleOfertasVirtuales: List<DetalleOfertasVirtuales> = emptyList()
}
