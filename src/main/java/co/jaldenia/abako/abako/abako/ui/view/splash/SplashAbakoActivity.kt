package co.jaldenia.abako.abako.abako.ui.view.splash

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.abako.ui.view.BaseAbakoActivity
import co.jaldenia.abako.abako.databinding.ActivitySplashAbakoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher. Hosts SplashAbakoFragment, which runs the checks and routes the user, and hands it the
 * answer to its permission request.
 */
@AndroidEntryPoint(BaseAbakoActivity::class)
class SplashAbakoActivity : Hilt_SplashAbakoActivity() {

    /**
     * Answer to the splash's permission request (request code 1): true when every permission was
     * granted, false otherwise.
     */
    val permission: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var binding: ActivitySplashAbakoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashAbakoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A fragment restored after recreation is kept, so only one splash runs.
        if (supportFragmentManager.fragments.none { it is SplashAbakoFragment }) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SplashAbakoFragment.newInstance())
                .commit()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            permission.value = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }
    }
}
