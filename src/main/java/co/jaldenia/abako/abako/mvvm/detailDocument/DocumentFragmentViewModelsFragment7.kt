/*
 * Returns the captured fragment on every call. This lets that fragment serve as a Function0 where
 * an owner producer is expected.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DocumentFragmentViewModelsFragment7(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {


    override fun invoke(): Fragment {
        return fragment
    }
}
