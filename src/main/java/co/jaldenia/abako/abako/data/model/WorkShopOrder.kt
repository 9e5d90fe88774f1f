/*
 * Holds one workshop order for Android data binding by extending BaseObservable. Each @Bindable
 * property's setter stores the value and then calls notifyPropertyChanged with its generated BR
 * id, so bound views read it again. Plain properties raise no event. getNameOrder builds a display
 * label from state and one of the id fields, and getCountDll reports how many entries dll holds.
 */
package co.jaldenia.abako.abako.data.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR
import java.util.Date

class WorkShopOrder : BaseObservable() {
    /**
     * Selects the label in getNameOrder: 1, 3 and 4 each have their own text, and any other value
     * falls to the preorder text.
     */
    var state: Int = 0

    var id: Int = 0

    var idEmp: Int = 0

    var consecutive: Int = 0

    var idPed: Int = 0

    var idInvoice: Int = 0

    var idOrder: Int = 0

    var idVeh: Int = 0

    var idCont: Int = 0

    @get:Bindable
    var nameCli: String = ""
        set(value) {
            field = value
            // Notifies only after assigning the field, so observers read the new value.
            notifyPropertyChanged(BR.nameCli)
        }

    @get:Bindable
    var plc: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.plc)
        }

    /**
     * Defaults to the moment the object is created.
     */
    var fc: Date = Date()

    @get:Bindable
    var fe: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fe)
        }

    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    var objectsValue: String = ""

    var group: String = ""

    @get:Bindable
    var obs: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.obs)
        }

    @get:Bindable
    var otDiscount: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.otDiscount)
        }

    var total: Double = 0.0

    var firmClientRoute: String = ""

    var firmManagerRoute: String = ""

    /**
     * Adding or removing items raises no change event, so a bound getCountDll text is not
     * refreshed by that alone.
     */
    var dll: MutableList<WorkShopOrderDetail> = mutableListOf()

    var isShowDetail: Boolean = false

    fun getNameOrder(): String {
        // For example, state 3 with idInvoice 57 gives "Factura #57", and state 0 with id 12 gives
        // "PreOrden #12".
        return when (state) {
            1 -> {
                "Orden #$consecutive"
            }
            3 -> {
                "Factura #$idInvoice"
            }
            4 -> {
                "Pedido #$idPed"
            }
            else -> {
                "PreOrden #$id"
            }
        }
    }

    fun getCountDll(): String {
        return "Servicios: ${dll.size}"
    }

}
