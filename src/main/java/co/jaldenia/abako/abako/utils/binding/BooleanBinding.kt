package co.jaldenia.abako.abako.utils.binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class BooleanBinding : BaseObservable() {

    @get:Bindable
    var data: Boolean? = null
        set(value) {
            field = value
            // Fires change id 14 on every set, even when the value is unchanged; observers must
            // bind to that id.
            notifyPropertyChanged(14)
        }
}
