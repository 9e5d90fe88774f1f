/*
 * Supplies the three wallet pages to the ViewPager2, giving each fragment the company id and,
 * where it needs them, the activity's ReloadListener, the shared view model and the currency
 * settings.
 */
package co.jaldenia.abako.abako.mvvm.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import co.jaldenia.abako.abako.mvp.fragments.InfoClienteFragment
import co.jaldenia.abako.abako.mvvm.detailWallet.DetailWalletFragment
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragment
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel

class WalletViewAdapter(
        private val idEmp : Int,
        fragment: FragmentActivity,
        private val listener : ReloadListener,
        private val viewModel: InfoWalletViewModel,
        private val currency : Boolean,
        private val currencyValue : Double) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            // Position 0 reaches the else branch, so the first tab shows InfoClienteFragment and
            // position 1 shows DetailWalletFragment.
            1 -> DetailWalletFragment.newInstance(listener, idEmp)
            2 -> InfoWalletFragment.newInstance(true, viewModel, currency, currencyValue, idEmp)
            else -> {
                InfoClienteFragment.newInstance(listener, idEmp, currency, currencyValue, 0, true)
            }
        }
    }

    /**
     * Fixed at three pages, matching the three tab labels the activity sets.
     */
    override fun getItemCount(): Int = 3

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

}
