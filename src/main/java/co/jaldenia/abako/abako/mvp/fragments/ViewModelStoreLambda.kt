/*
 * Zero-argument function object that calls the owner producer and returns that owner's
 * ViewModelStore.
 */
package co.jaldenia.abako.abako.mvp.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val ownerProducer: Function0<Any?>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The cast fails with an exception if the produced owner is not a ViewModelStoreOwner.
     */
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
