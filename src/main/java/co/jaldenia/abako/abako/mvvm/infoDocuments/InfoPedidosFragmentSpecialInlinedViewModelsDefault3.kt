/*
 * Chooses the ViewModel factory. The producer's owner supplies its default factory when it
 * implements HasDefaultViewModelProviderFactory. Otherwise the safe cast yields null and the
 * fragment's own default factory is used.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class InfoPedidosFragmentSpecialInlinedViewModelsDefault3(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
