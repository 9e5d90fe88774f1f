/*
 * Returns the ViewModelStore of whichever owner ownerProducer yields, evaluated anew on each
 * invocation.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
