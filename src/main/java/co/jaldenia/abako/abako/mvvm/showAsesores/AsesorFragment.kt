/*
 * A fragment whose view is inflated from fragment_asesor. Once its activity is created, it obtains
 * an AsesorVM scoped to itself.
 */
package co.jaldenia.abako.abako.mvvm.showAsesores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.R

class AsesorFragment : Fragment() {

    private lateinit var viewModel: AsesorVM


    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = AsesorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_asesor, container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes.
        viewModel=   ViewModelProvider(this).get(AsesorVM::class.java)

    }

}
