/*
 * Shows the category grid. onViewCreated gives the layout an adapter that reports taps back here,
 * along with the view model and the view's lifecycle, then starts the load. A tapped category
 * opens ProductActivity with its id and name. The binding exists only while the view does.
 */
package co.jaldenia.abako.abako.views.workShop.reception

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.databinding.FragmentReceptionBinding
import co.jaldenia.abako.abako.views.workShop.product.ID_CT_KEY
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Grid of service categories; a tap opens the services of that category.
 */
@AndroidEntryPoint(Fragment::class)
class ReceptionFragment : Hilt_ReceptionFragment(), IOnClickListener<ArticleCategorySync> {

    /**
     * Non-null only between onCreateView and onDestroyView, hence the safe calls.
     */
    private var _binding: FragmentReceptionBinding? = null
    private lateinit var viewModel: ReceptionVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReceptionBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ReceptionVM is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this)[ReceptionVM::class.java]
        _binding?.let {
            it.adapter = ReceptionAdapter(this)
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Runs on each view creation, so coming back from the back stack reloads the list.
        viewModel.onLoadCategories()
    }

    override fun onClick(t: ArticleCategorySync) {
        val intent = Intent(requireContext(), ProductActivity::class.java)
        intent.putExtra(ID_CT_KEY, t.idCt)
        intent.putExtra("ct", t.ct)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment stays in the back stack.
        _binding = null
    }
}
