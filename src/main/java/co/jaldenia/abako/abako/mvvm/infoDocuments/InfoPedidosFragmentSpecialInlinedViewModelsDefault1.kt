/*
 * Producer that returns the same fragment it was built with on every invoke.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import androidx.fragment.app.Fragment

internal class InfoPedidosFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
