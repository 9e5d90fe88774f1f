/*
 * Shows a sync progress screen. It starts the view model's sync once per activity instance and
 * collects the view model's state only while the activity is started. Each state is mirrored onto
 * the title, progress bar, animation, messages and retry button. A finished state saves the last
 * update preference and closes the screen. The isService flag from the intent goes to both the
 * first sync and every retry, and back presses are ignored.
 */
package co.jaldenia.abako.delivery.view.syncup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.databinding.ActivitySyncUpBinding
import co.jaldenia.abako.common.utils.visibleAndEnabled
import co.jaldenia.abako.delivery.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SyncDeliveryActivity : Hilt_SyncDeliveryActivity() {

    private lateinit var binding: ActivitySyncUpBinding
    private lateinit var viewModel: SyncDeliveryViewModel
    /**
     * Collection job created in onStart and cancelled in onStop, so state updates reach the views
     * only while the activity is visible; onStop relies on onStart having set it.
     */
    private lateinit var states: Job
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[SyncDeliveryViewModel::class.java]

        binding.btnRetry.setOnClickListener {
            viewModel.retryOnClick(isService)
        }
        // Null only on a fresh creation; after a configuration change the value kept by
        // onRetainCustomNonConfigurationInstance is non-null, so a rotation does not start a
        // second sync.
        if (lastCustomNonConfigurationInstance == null) {
            viewModel.launchSync(isService)
        }
    }

    override fun onRetainCustomNonConfigurationInstance(): Any? = true

    override fun onStart() {
        super.onStart()
        handlerState()
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, it ->
                binding.lblTitle.text = getString(R.string.title_sync, it.title)
                binding.pbLoading.setProgress(it.percentage)

                if (it.isError) {
                    binding.lottieSync.setAnimation(R.raw.sync_fail)
                    binding.lottieSync.playAnimation()

                    binding.lblSubTitle.text = getString(R.string.oops_an_error_has_ocurred)
                    binding.lblMessage.text = it.error

                    binding.btnRetry.text = getString(R.string.retry)
                    binding.btnRetry.visibleAndEnabled(true)

                } else {
                    binding.lottieSync.setAnimation(R.raw.sync_animation)
                    binding.lottieSync.playAnimation()

                    binding.lblSubTitle.text = getString(R.string.one_moment_please)
                    binding.lblMessage.text =
                        getString(R.string.were_syncing_your_data_for_offline_work)
                    binding.btnRetry.visibleAndEnabled(false)


                }

                // Checked after the error branch, so a finished state still paints its views
                // before the preference is saved and the activity closes.
                if (it.isFinish) {
                    viewModel.updateLastUpdatePreference()
                    finish()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        states.cancel()
    }

    // Back navigation is disabled while the sync is running.
    override fun onBackPressed() {

    }

    /**
     * False when the intent has no extras or lacks the isService key.
     */
    val isService by lazy {
        intent.extras?.let {
            if(it.containsKey("isService")){
                it.getBoolean("isService")
            }else{
                false
            }

        } ?: false
    }
}
