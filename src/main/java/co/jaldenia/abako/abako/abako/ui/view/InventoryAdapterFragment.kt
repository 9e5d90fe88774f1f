/*
 * Puts the pages of InventoryViewAdapter into the layout's pager and links the pager to its tab
 * strip. The binding is inflated in onCreateView and must exist before onViewCreated sets the
 * adapter and attaches the mediator. Each tab's title comes from matching its position against the
 * type values of TypeInventory.COUNT and RECOUNT.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.jaldenia.abako.abako.databinding.FragmentInventoryAdapterBinding

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class InventoryAdapterFragment : Hilt_InventoryAdapterFragment() {

    private lateinit var binding: FragmentInventoryAdapterBinding

    private val adapter : InventoryViewAdapter by lazy {
        InventoryViewAdapter(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  FragmentInventoryAdapterBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = adapter

        // A position that matches neither type leaves that tab without text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            if (position == TypeInventory.COUNT.type) {
                tab.text = TypeInventory.COUNT.text
            } else if (position == TypeInventory.RECOUNT.type) {
                tab.text = TypeInventory.RECOUNT.text
            }
        }.attach()
    }
}
