/*
 * Fragment that asks its view model for the day's management data once its view exists and shows
 * each state the view model emits as a list. The state flow is collected only between onStart and
 * onStop. Every emitted state installs a new ManagementDayFragmentAdapter built from state.items
 * rather than updating the old one. The binding exists only between onCreateView and
 * onDestroyView, and the null-checked calls skip updates that arrive without a view.
 */
package co.jaldenia.abako.delivery.view.managementDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.delivery.databinding.FragmentManagementDayBinding
import co.jaldenia.abako.delivery.view.managementDay.adapter.ManagementDayFragmentAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Gestión del día: liquidaciones, notas crédito y facturas entregadas hoy.
 */
@AndroidEntryPoint(Fragment::class)
class ManagementDayFragment : Hilt_ManagementDayFragment() {

    private var binding: FragmentManagementDayBinding? = null

    private val viewModel: ManagementDayFragmentViewModel by viewModels()

    private lateinit var states: Job

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentManagementDayBinding.inflate(inflater, container, false)
        binding?.rcProducts?.layoutManager = LinearLayoutManager(requireContext())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack fetches again.
        viewModel.fetchManagementDay()
    }

    override fun onStart() {
        super.onStart()
        // A new job is started on each onStart and cancelled in onStop, so a stopped fragment
        // receives no states.
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                binding?.rcProducts?.adapter = ManagementDayFragmentAdapter(state.items)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be freed while the fragment object
        // remains.
        binding = null
    }
}
