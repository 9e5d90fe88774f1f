package co.jaldenia.abako.abako.views.workShop.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.databinding.FragmentHomeTallerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /*** ordinary fields */
    private lateinit var viewModel: HomeVM
    /**
     * Set in onCreateView and cleared in onDestroyView; read only through safe calls outside
     * onCreateView.
     */
    private var _binding: FragmentHomeTallerBinding? = null
    companion object {
        /** Creates a new instance of this fragment */
        fun newInstance() = HomeFragment()
    }

    /** To infate view is similar to onCreate */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeTallerBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    /**
     * To start components fragment, views, vals, binding data or configuration for data processing in it.. steps before this.
     * Already in this step all components are creating and can you use it. (view manipulation, ui listener and grid or layouts intializing)
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeVM::class.java)

        // The lifecycle owner lets LiveData bound in the layout push count changes to the views.
        _binding?.viewModel = viewModel
        _binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the counts refresh each time the screen comes back to the
        // foreground.
        viewModel.onLoadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views are not kept after the view is destroyed.
        _binding = null
    }
}
