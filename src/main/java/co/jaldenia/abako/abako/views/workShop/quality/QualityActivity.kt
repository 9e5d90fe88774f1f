/*
 * Shows the quality checklist for one order, in manager or client mode, and collects a drawn
 * signature before saving. The order id and mode come from the launching intent and are copied
 * into QualityViewModel. Three QualityAdapter lists (exterior, inside, motor) use the view model
 * as their click listener, and each list is updated as the view model's LiveData emits. Saving
 * sends the signature bitmap to the view model. When imgPath emits, a dialog returns that path to
 * the caller.
 */
package co.jaldenia.abako.abako.views.workShop.quality

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.databinding.ActivityQualityBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.workShop.editOrder.IMG_PATH
import dagger.hilt.android.AndroidEntryPoint

/**
 * Values expected under QUALITY_TYPE_KEY. Only these two pick a toolbar title; any other value, or
 * a missing extra, leaves the title empty.
 */
const val QUALITY_MANAGER = "Quality_Manager"
const val QUALITY_CLIENT = "Quality_Client"
const val QUALITY_TYPE_KEY = "Quality_Type"

/**
 * Display a quality
 */
@AndroidEntryPoint(BaseActivity::class)
class QualityActivity : Hilt_QualityActivity() {

    private var _binding: ActivityQualityBinding? = null
    private lateinit var viewModel: QualityViewModel
    /**
     * Read once on first use. A missing extra gives "" for the type and 0 for idOrder.
     */
    private val type by lazy {
        intent.extras?.getString(QUALITY_TYPE_KEY, "") ?: ""
    }
    private val idOrder by lazy {
        intent.extras?.getInt("idOrder", 0) ?: 0
    }

    private var isShowMotor: Boolean = true
    private var isShowExterior: Boolean = true
    private var isShowInside: Boolean = true

    /**
     * Each adapter receives viewModel as its IOnClickQualityListener, so none may be touched
     * before onCreate assigns viewModel. Their first use comes later, in the binding block.
     */
    private val adapterExterior: QualityAdapter by lazy {
        QualityAdapter(viewModel)
    }
    private val adapterInside: QualityAdapter by lazy {
        QualityAdapter(viewModel)
    }
    private val adapterMotor: QualityAdapter by lazy {
        QualityAdapter(viewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQualityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[QualityViewModel::class.java]
        // The view model gets the order id and mode right after it is obtained, before any
        // observers are attached.
        viewModel.idOrder = idOrder
        viewModel.type = type
        setSupportActionBar(_binding?.toolbar)
        setContentView(_binding?.root)
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        title = when (type) {
            QUALITY_MANAGER -> getString(R.string.qualityManager)
            QUALITY_CLIENT -> getString(R.string.qualityClient)
            else -> ""
        }

        // Metrics start from the default display, then the height is set to 500 before
        // paintView.init receives them.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels = 500

        _binding?.apply {
            viewModel = this@QualityActivity.viewModel
            lifecycleOwner = this@QualityActivity
            adapterExterior = this@QualityActivity.adapterExterior
            adapterInside = this@QualityActivity.adapterInside
            adapterMotor = this@QualityActivity.adapterMotor
            paintView.apply {
                init(metrics)
                normal()
            }
            btnSaveQuality.setOnClickListener {
                // Saving is blocked until at least one stroke exists. With no paths, a warning
                // asks the user to sign the quality sheet.
                if (paintView.paths == null || paintView.paths.isEmpty())
                    showMessage(msg = "Debe firmar la planilla de calidad", tipo = 2)
                else
                    this@QualityActivity.viewModel.onSaveQuality(paintView.mBitmap!!)
            }
            btnClean.setOnClickListener {
                paintView.clear()
            }
        }

        // Each emission is a single QualityData. It replaces the rows with the same text and never
        // adds a row.
        viewModel.qualityExterior.observe(this) {
            adapterExterior.refreshItem(it)
        }
        viewModel.qualityInside.observe(this) {
            adapterInside.refreshItem(it)
        }
        viewModel.qualityMotor.observe(this) {
            adapterMotor.refreshItem(it)
        }

        viewModel.msgAlertWarning.observe(this) {
            showMessage(msg = it, tipo = 2)
        }

        viewModel.onLoading().observe(this) {
            if (it)
                showProgressBar()
            else
                hideProgressBar()
        }

        // After a save, OK returns the path under IMG_PATH with RESULT_OK and closes the screen.
        // The negative button leaves the screen open.
        viewModel.imgPath.observe(this) {path ->
            showMessage(msg = "Calidad guardada correctamente", tipo = 2, listener = object : IAlertDialogListener{
                override fun btnPositive() {
                    setResult(RESULT_OK, Intent().putExtra(IMG_PATH, path))
                    finish()
                }

                override fun btnNegative() {}
            })
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }


}
