/*
 * Screen that loads programming entries through ServicesViewModel and lists them. onCreate sets
 * the layout, makes the back button close the screen and registers observers on the view model's
 * LiveData. It calls getProgramming only after that, so the first emission is already observed.
 * Each emission of programmingList installs a new layout manager and a new ServicesListAdapter
 * built from that list, with a click listener that does nothing.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.abako.abako.data.model.ProgrammingModel

import co.jaldenia.abako.abako.abako.ui.viewmodel.ServicesViewModel
import co.jaldenia.abako.abako.databinding.ActivityServicesMainBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ServicesMainActivity : Hilt_ServicesMainActivity() {

    private lateinit var binding: ActivityServicesMainBinding
    private lateinit var viewModel: ServicesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicesMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ServicesViewModel::class.java]
        binding.btnBack.setOnClickListener {
            finish()
        }
        viewModel.programmingList.observe(this){
            binding.rvProgramming.layoutManager = LinearLayoutManager(this)
            binding.rvProgramming.adapter = ServicesListAdapter(it, object : ServicesListListener {
                override fun onClick(programmingModel: ProgrammingModel) {}
            })

        }
        // Loading and error states are observed but cause no change on screen.
        viewModel.isLoading.observe(this){

        }
        viewModel.isError.observe(this){

        }
        viewModel.getProgramming()
    }
}
