/*
 * Function object that returns the same fragment given at construction on every call.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import androidx.fragment.app.Fragment

class ConfirmOrderDialogFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
