/*
 * Resolves a ViewModelStore by calling ownerProducer each time and returning the store of the
 * resulting owner.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DocumentFragmentViewModelsStore5(private val ownerProducer: Function0<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {


    override fun invoke(): ViewModelStore {
                    // Unlike the factory lookup, there is no fallback here. An owner that is not a
                    // ViewModelStoreOwner makes the cast throw.
                    val owner = ownerProducer() as ViewModelStoreOwner
                    return owner.viewModelStore
                }
}
