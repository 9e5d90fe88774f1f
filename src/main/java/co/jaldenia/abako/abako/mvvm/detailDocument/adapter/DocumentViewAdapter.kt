/*
 * Supplies ViewPager2 pages: client info at position 0, a document page at 1 and, when there is no
 * document id, an orders info page built from the view model at 2. Each time the document page is
 * created, it is stored in documentFragmentlocal, which starts out as the fragment passed in.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import co.jaldenia.abako.abako.mvp.fragments.InfoClienteFragment
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragment
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoDocuments.InfoPedidosFragment

class DocumentViewAdapter(
    private val idEmp: Int,
    private val idLp: Int,
    fragment: FragmentActivity,
    private val listener: ReloadListener,
    private val viewModel: DocumentVM,
    private val idDocument: Int,
    private val documentFragment: DocumentFragment,

    ) : FragmentStateAdapter(fragment) {

    var documentFragmentlocal = documentFragment

    override fun getItemCount(): Int {
        // A positive idDocument drops the third page, so position 2 is never asked for. For
        // example, idDocument 7 gives only pages 0 and 1.
        return if (idDocument > 0) 2 else 3
    }


    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A new fragment each time: the pager may ask again after removing the last one.
            1 -> DocumentFragment.newInstance(listener, idEmp, idLp, idDocument).also { documentFragmentlocal = it }
            2 -> InfoPedidosFragment.newInstance(viewModel, true)
            else -> InfoClienteFragment.newInstance(listener, idEmp, false, 1.0, idLp)
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // This only hands off to the base binding and does nothing more with payloads.
        super.onBindViewHolder(holder, position, payloads)
    }

}
