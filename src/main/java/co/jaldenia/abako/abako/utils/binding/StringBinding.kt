package co.jaldenia.abako.abako.utils.binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class StringBinding : BaseObservable() {

        @get:Bindable
        var data: String? = null
            set(value) {
                field = value
                // Fires change id 14 on every set, including repeats of the same value.
                notifyPropertyChanged(14)
            }

}
