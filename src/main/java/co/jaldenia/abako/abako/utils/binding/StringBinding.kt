package co.jaldenia.abako.abako.utils.binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR

class StringBinding : BaseObservable() {

        @get:Bindable
        var data: String? = null
            set(value) {
                field = value
                // Fires BR.data on every set, including repeats of the same value.
                notifyPropertyChanged(BR.data)
            }

}
