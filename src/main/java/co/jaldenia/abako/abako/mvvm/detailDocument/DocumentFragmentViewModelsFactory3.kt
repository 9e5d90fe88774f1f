/*
 * Supplies the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * owner returned by ownerProducer, and falls back to the given fragment's default factory.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DocumentFragmentViewModelsFactory3(private val ownerProducer: Function0<*>, private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {
                    // ownerProducer is called on every invoke. If its result is not a
                    // HasDefaultViewModelProviderFactory, the safe cast yields null and the
                    // fragment's factory is used.
                    return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory
                }
}
