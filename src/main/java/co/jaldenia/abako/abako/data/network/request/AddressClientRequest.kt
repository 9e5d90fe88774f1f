/*
 * Holds address fields that Gson writes under the annotated names and data binding observes; each
 * setter stores the value, then calls notifyPropertyChanged with the matching BR id. The class is
 * open so ClientRequest inherits these fields into one JSON object.
 */
package co.jaldenia.abako.abako.data.network.request

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR
import com.google.gson.annotations.SerializedName

open class AddressClientRequest : BaseObservable() {

    @SerializedName("dirIdBarr")
    @get:Bindable
    var dirIdBarr = 0
        set(value) {
            // Assigning first means observers that read the getter after the notice get the new
            // value.
            field = value
            notifyPropertyChanged(BR.dirIdBarr)
        }

    @SerializedName("idPref")
    @get:Bindable
    var idPref = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idPref)
        }

    @SerializedName("dirNum")
    @get:Bindable
    var dirNum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dirNum)
        }

    @SerializedName("dirInter")
    @get:Bindable
    var dirInter: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dirInter)
        }

    @SerializedName("dirDet")
    @get:Bindable
    var dirDet: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dirDet)
        }

}
