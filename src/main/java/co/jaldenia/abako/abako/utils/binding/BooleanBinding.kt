package co.jaldenia.abako.abako.utils.binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR

class BooleanBinding : BaseObservable() {

    @get:Bindable
    var data: Boolean? = null
        set(value) {
            field = value
            // Fires BR.data on every set, even when the value is unchanged; observers must
            // bind to that id.
            notifyPropertyChanged(BR.data)
        }
}
