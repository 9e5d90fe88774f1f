/*
 * Invokes the owner producer and returns that owner's ViewModelStore. If the result is not a
 * ViewModelStoreOwner, the cast throws ClassCastException.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class InfoPedidosFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
