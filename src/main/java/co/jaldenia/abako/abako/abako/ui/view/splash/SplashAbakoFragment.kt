/*
 * Runs the splash startup checks and routes the user to login or home. On view creation it asks
 * the view model for a package list, then checks SDK-specific permissions, that location is on and
 * that no listed package is installed, and finally asks the view model to load data. The view
 * model's LiveData then picks the next screen or the date-time warning. The isOnResum flag
 * restarts the chain from onResume after a trip to a settings screen. The activity's permission
 * LiveData either restarts the chain or shows a mandatory dialog.
 */
package co.jaldenia.abako.abako.abako.ui.view.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.abako.ui.view.BaseAbakoActivity
import co.jaldenia.abako.abako.abako.ui.view.BaseAbakoFragment
import co.jaldenia.abako.abako.databinding.FragmentSplashAbakoBinding
import co.jaldenia.abako.abako.mvvm.login.LoginActivity
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.utils.AnimationParpadeo
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogPositiveListenerFocused
import co.jaldenia.abako.abako.utils.checkPermissions
import co.jaldenia.abako.abako.utils.isEnableLocation
import co.jaldenia.abako.abako.utils.isPackageInstalled
import co.jaldenia.abako.abako.utils.isTimeFetchedFromTheNetwork
import co.jaldenia.abako.abako.views.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@AndroidEntryPoint(BaseAbakoFragment::class)
class SplashAbakoFragment : Hilt_SplashAbakoFragment(), ActivityCompat.OnRequestPermissionsResultCallback {
    private lateinit var viewModel: SplashAbakoViewModel
    private lateinit var binding: FragmentSplashAbakoBinding
    private lateinit var animation: AnimationParpadeo
    /**
     * Set before opening a settings screen (location, date or app details) so that onResume reruns
     * the checks once on return.
     */
    private var isOnResum = false
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means none yet.
     */
    private var mBackPressed: Long = 0

    companion object {
        fun newInstance() = SplashAbakoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashAbakoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SplashAbakoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This animation is stopped in navigateTo, just before leaving the splash.
        animation = AnimationParpadeo(requireActivity(), binding.imgSplash)

        // Starts the chain: the posted AppsFakeGps value reaches validatePermissions through the
        // observer below.
        viewModel.appsFakeGps()

        viewModel.splashAbakoActivityData.observe(this) {
            when (it) {
                is SplashAbakoData.AppsFakeGps -> {
                    validatePermissions(it.appsFakeGps)
                }

                is SplashAbakoData.OnShowMessage -> {
                    showMessage()
                }
                is SplashAbakoData.GoToLoginBusiness -> {
                    navigateTo(LoginActivity::class.java)
                }
                is SplashAbakoData.GoToLoginUser -> {
                    navigateTo(LoginUserActivity::class.java)
                }
                is SplashAbakoData.GoToHome -> {
                    navigateTo(HomeActivity::class.java)
                }
            }
        }

        (requireActivity() as SplashAbakoActivity).permission.observe(this) {
            if (it) {
                viewModel.appsFakeGps()
            } else {
                showMessagePermissions()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A second press within 2000 ms exits. For example, a first press at 10000 ms
                    // with mBackPressed 0 gives 2000 < 10000, so it records the time and shows the
                    // toast. A press at 11500 gives 12000 < 11500, which is false, so the activity
                    // finishes.
                    if (mBackPressed + 2000 < System.currentTimeMillis()) {
                        mBackPressed = System.currentTimeMillis()
                        showToast(MessagesAbako.GO_OUT)
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    /**
     * With location off it shows the location prompt and flags a rerun on return; with location on
     * it moves to the fake-GPS check.
     */
    private fun checkGpsAndFakeGpsAndLoad(appsFakeGps: ArrayList<String>) {
        if (!(requireActivity() as BaseAbakoActivity).isEnableLocation()) {
            isOnResum = true
            showLocation()
        } else {
            checkFakeGps(appsFakeGps)
        }
    }

    /**
     * Waits 1000 ms so the splash stays visible; the isAdded check skips the jump if the fragment
     * was detached meanwhile. CLEAR_TOP with SINGLE_TOP reuses a running target instance and
     * clears what sits above it. Finishing keeps the splash off the back stack.
     */
    private fun <T> navigateTo(navigateClass: Class<T>) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            animation.stopAnimation()
            val intent = Intent(requireActivity(), navigateClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            requireActivity().finish()
        }, 1000)
    }

    /**
     * Scans every listed package without stopping at the first hit; an empty list counts as none
     * installed. Any installed package shows the fake-location dialog and halts the chain;
     * otherwise loadData receives whether the time came from the network.
     */
    private fun checkFakeGps(appsFakeGps: ArrayList<String>) {
        var hasFakeGps = false
        appsFakeGps.forEach { app ->
            if (isPackageInstalled(app, requireActivity().packageManager)) {
                hasFakeGps = true
            }
        }

        if (hasFakeGps) {
            showFakeLocation()
        } else {
            viewModel.loadData((requireActivity() as BaseAbakoActivity).isTimeFetchedFromTheNetwork())
        }
    }

    /**
     * Closes any open dialog first so only the date-time warning shows. The positive button opens
     * date settings and flags a rerun on return; the negative button leaves the user on the
     * splash.
     */
    private fun showMessage() {
        dismissDialog()
        showMessage(
            listener = object : IAlertDialogListener {
                override fun btnPositive() {
                    isOnResum = true
                    navigateToDateSettingsScreen()
                }

                override fun btnNegative() {
                    //Do Nothing
                }
            },
            msg = MessagesAbako.ERROR_DATA_TIME,
            opCancel = true,
            tipo = 3,
        )
    }

    private fun navigateToDateSettingsScreen() {
        val intent = Intent(Settings.ACTION_DATE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Picks the permission set by SDK level. Levels 29–30 ask for storage read; 31–32 add
     * Bluetooth connect, Bluetooth scan and wake lock; 33 and up drop storage; 28 and below also
     * ask for storage write. The chain goes on only when checkPermissions returns true; otherwise
     * nothing here continues it.
     */
    private fun validatePermissions(appsFakeGps: ArrayList<String>) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val storagePermission = "android.permission.READ_EXTERNAL_STORAGE"
            if ((requireActivity() as BaseAbakoActivity).checkPermissions(arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.CALL_PHONE",
                    "android.permission.CAMERA",
                    storagePermission
                ))
            ) {
                checkGpsAndFakeGpsAndLoad(appsFakeGps)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val storagePermission = "android.permission.READ_EXTERNAL_STORAGE"
            if ((requireActivity() as BaseAbakoActivity).checkPermissions(arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.CALL_PHONE",
                    "android.permission.CAMERA",
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.WAKE_LOCK",
                    storagePermission
                ))
            ) {
                checkGpsAndFakeGpsAndLoad(appsFakeGps)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((requireActivity() as BaseAbakoActivity).checkPermissions(arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.CALL_PHONE",
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.CAMERA"
                ))
            ) {
                checkGpsAndFakeGpsAndLoad(appsFakeGps)
            }
        } else {
            if ((requireActivity() as BaseAbakoActivity).checkPermissions(arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.CALL_PHONE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                ))
            ) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    checkGpsAndFakeGpsAndLoad(appsFakeGps)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag before rerunning so each trip to settings restarts the chain only once.
        if (isOnResum) {
            isOnResum = false
            viewModel.appsFakeGps()
        }
    }

    /**
     * Mandatory dialog whose only action opens this app's details page in settings.
     */
    private fun showMessagePermissions() {
        alertMandatoryAccept(
            listener = object : IAlertDialogPositiveListenerFocused() {
                override fun btnPositive() {
                    goToSettings()
                }
            },
            msg = MessagesAbako.ACCEPT_PERMISSIONS,
            title = "Permisos denegados",
        )
    }

    private fun goToSettings() {
        isOnResum = true
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI targets this app's own details page, and the extra carries the same
        // package name.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        startActivity(intent)
    }
}
