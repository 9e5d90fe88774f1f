/*
 * Lets the user capture photos and videos for one order and shows them in a list. Capture buttons
 * bound to CapturePhotoViewModel emit a fresh output uri, which this activity observes and hands
 * to the system camera. A successful capture is reported back through updatePhotos, which appends
 * to the list the adapter shows. Delete requests come back from the adapter through the view model
 * as a position to remove. A completed save shows a confirmation, and its positive button ends the
 * activity with RESULT_OK.
 */
package co.jaldenia.abako.abako.views.workShop.capturePhoto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.databinding.ActivityCapturePhotoBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class CapturePhotoActivity : Hilt_CapturePhotoActivity() {
    /**
     * Nullable so onDestroy can drop the binding; every use goes through a safe call.
     */
    private var _binding: ActivityCapturePhotoBinding? = null

    private lateinit var viewModel: CapturePhotoViewModel

    /**
     * Resolves to 0 when the intent has no extras or no "idOrder" key, so the view model always
     * gets a number.
     */
    private val idOrder: Int by lazy {
        intent.extras?.let {
            if (it.containsKey("idOrder")) {
                it.getInt("idOrder", 0)
            } else null
        } ?: 0
    }

    /**
     * The view model doubles as the popup listener, so delete choices made on an item land in
     * CapturePhotoViewModel.onClick.
     */
    private val adapter: CapturePhotoAdapter by lazy { CapturePhotoAdapter(viewModel) }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; a cancelled capture leaves the list unchanged.
     */
    private val resultPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            viewModel.updatePhotos()
        }
    }

    /**
     * Passing true makes updatePhotos read the video uri and flag the new item as a video.
     */
    private val resultVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            viewModel.updatePhotos(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityCapturePhotoBinding.inflate(layoutInflater)
        // The view model outlives configuration changes, so it can already hold list items and
        // uris when this runs again.
        viewModel = ViewModelProvider(this)[CapturePhotoViewModel::class.java]
        viewModel.idOrder = idOrder
        setContentView(_binding?.root)

        _binding?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            it.adapter = adapter
        }

        // After recreation the LiveData still holds the last uri and would replay it at once,
        // relaunching the camera; the flag swallows that first replay only when a value was
        // already stored.
        var skipStoredPhoto = viewModel.uriPhoto.value != null
        viewModel.uriPhoto.observe(this) {
            if (skipStoredPhoto) {
                skipStoredPhoto = false
                return@observe
            }
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
                intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                // every app able to handle the capture needs read/write access to the output uri
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                // Lists every activity that can take the capture intent, so each can be granted
                // access to the output uri below.
                val resolvedIntentActivities = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

                for (resolvedIntentInfo in resolvedIntentActivities) {
                    val packageName = resolvedIntentInfo.activityInfo.packageName

                    // Grants both read and write on the output uri to each handler's package, in
                    // addition to the flags on the intent.
                    grantUriPermission(
                        packageName,
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }

                resultPhoto.launch(intent)
            }

        }

        var skipStoredVideo = viewModel.uriVideo.value != null
        viewModel.uriVideo.observe(this) {
            if (skipStoredVideo) {
                skipStoredVideo = false
                return@observe
            }
            // Same sequence as the photo observer, but for video capture, with the result handled
            // by resultVideo.
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { intent ->
                intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                val resolvedIntentActivities = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

                for (resolvedIntentInfo in resolvedIntentActivities) {
                    val packageName = resolvedIntentInfo.activityInfo.packageName

                    grantUriPermission(
                        packageName,
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }


                resultVideo.launch(intent)
            }


        }

        // The index comes from the view model's list, so it matches the adapter position only
        // while both lists hold the same items in the same order.
        viewModel.positionPhotoRemove.observe(this) {
            adapter.deleteItem(it)
        }

        viewModel.msgAlertWarning.observe(this){
            showMessage(listener = null, msg = it, tipo = 2)
        }

        viewModel.onLoading().observe(this) {
            if (it)
                showProgressBar()
            else
                hideProgressBar()
        }

        // Only the positive button sets RESULT_OK and finishes; the negative button leaves the
        // user on this screen.
        viewModel.success.observe(this){
            showMessage(
                listener = object : IAlertDialogListener{
                    override fun btnPositive() {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun btnNegative() {

                    }

                },
                msg = "Se guardaron correctamente las imagenes",
                tipo = 2
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
