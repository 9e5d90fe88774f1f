/*
 * Observable holder for three ids of a service order, each starting at 0. Each setter notifies its
 * BR id so bound views update. Being a plain class, instances compare by identity.
 */
package co.jaldenia.abako.abako.domain.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR

class ServiceOrder: BaseObservable() {

    @get:Bindable
    var idCont: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idCont)
        }

    @get:Bindable
    var idEmp: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idEmp)
        }

    @get:Bindable
    var idVehicle: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.idVehicle)
        }
}
