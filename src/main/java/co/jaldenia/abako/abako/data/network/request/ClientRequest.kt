/*
 * Extends the observable address model with client identity, contact and location fields for a
 * client request body. Bindable setters store the value, then notify data binding with the
 * matching BR id. The lat, lon, idUsr, nomChannel and nomSegment properties are plain and change
 * without notice. Gson writes each field under its annotated key, or under the property name when
 * none is given. CreateClientRequest wraps an instance as its "cliente" payload.
 */
package co.jaldenia.abako.abako.data.network.request

import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR
import co.jaldenia.abako.abako.utils.DateTimeJson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

class ClientRequest : AddressClientRequest() {

    @SerializedName("idCnl")
    @get:Bindable
    var idCnl = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idCnl)
        }

    @SerializedName("idSgt")
    @get:Bindable
    var idSgt = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idSgt)
        }

    @SerializedName("idTpdoc")
    @get:Bindable
    var idTpDoc = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idTpDoc)
        }

    @SerializedName("idUsr")
    var idUsr = 0

    @SerializedName("idZn")
    @get:Bindable
    var idZn = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idZn)
        }

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lon")
    var lon = 0.0

    var nomChannel: String = ""

    var nomSegment: String = ""

    @SerializedName("idnt")
    @get:Bindable
    var idNt: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.idNt)
        }

    /**
     * No SerializedName here, so Gson writes it under "digVer"; isEmpty ignores it.
     */
    @get:Bindable
    var digVer: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.digVer)
        }

    @SerializedName("rzScl")
    @get:Bindable
    var rzScl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.rzScl)
        }

    @SerializedName("nmbCmn")
    @get:Bindable
    var nmbCmn: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nmbCmn)
        }

    @SerializedName("nmbCtt")
    @get:Bindable
    var nmbCtt: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nmbCtt)
        }

    @SerializedName("aplCtt")
    @get:Bindable
    var aplCtt: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aplCtt)
        }

    @SerializedName("mail")
    @get:Bindable
    var mail: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mail)
        }

    @SerializedName("tel")
    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }


    /**
     * Defaults to the moment the object is built; DateTimeJson controls how Gson writes and reads
     * it.
     */
    @SerializedName("fc")
    @JsonAdapter(DateTimeJson::class)
    var fc: Date = Date()

    /**
     * A fresh random UUID is drawn for each new instance, so separately built requests carry
     * different values.
     */
    @SerializedName("rfv")
    var rfv: String = UUID.randomUUID().toString()

    /**
     * Starts as an empty list, sent as an empty JSON array unless replaced.
     */
    @SerializedName("rut")
    var routes: List<RouterRequest> = arrayListOf()

    /**
     * Returns true only when every listed field, address fields included, still holds its default
     * 0 or empty string. The lat, lon, idUsr, digVer, fc, rfv and routes fields are not checked,
     * so a request with only digVer = "7" set still counts as empty.
     */
    fun isEmpty(): Boolean {
        return idZn == 0
                && idCnl == 0
                && idSgt == 0
                && idNt.isEmpty()
                && idTpDoc == 0
                && rzScl.isEmpty()
                && nmbCmn.isEmpty()
                && nmbCtt.isEmpty()
                && aplCtt.isEmpty()
                && mail.isEmpty()
                && phone.isEmpty()
                && idPref == 0
                && dirNum.isEmpty()
                && dirInter.isEmpty()
                && dirDet.isEmpty()
                && dirIdBarr == 0
    }
}
