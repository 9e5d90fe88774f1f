/*
 * Screen for registering a vehicle. It reads the plate passed in the intent, hands it to
 * CreateVehicleViewModel, and binds the view model and a CreateVehicleAdapter to the layout.
 * Picking a date writes a formatted string into the view model's createVehicleDetailRequest and
 * into the label. Observers show progress and warnings. Once idVeh is posted, a confirmation
 * dialog returns that id to the caller under ID_VEH_KEY with RESULT_OK.
 */
package co.jaldenia.abako.abako.views.workShop.createVehicle

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.databinding.ActivityCreateVehicleBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.workShop.editOrder.ID_VEH_KEY
import co.jaldenia.abako.abako.views.workShop.editOrder.PLC_KEY
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
 class CreateVehicleActivity : Hilt_CreateVehicleActivity() {

     private var _binding: ActivityCreateVehicleBinding? = null

     private lateinit var viewModel: CreateVehicleViewModel

     /**
      * Read lazily from the intent; empty when the intent has no extras or no PLC_KEY entry.
      */
     private val plc: String by lazy {
         intent.extras?.let {
             if (it.containsKey(PLC_KEY)) {
                 it.getString(PLC_KEY, "")
             } else ""
         } ?: ""
     }

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         _binding = ActivityCreateVehicleBinding.inflate(layoutInflater)

         viewModel =
             ViewModelProvider(this).get(CreateVehicleViewModel::class.java)

         setContentView(_binding?.root)

         setSupportActionBar(_binding?.toolbar)

         // The plate is set before the view model is attached to the binding.
         viewModel.setPlc(plc)

         _binding?.run {
             this.viewModel = this@CreateVehicleActivity.viewModel
             lifecycleOwner = this@CreateVehicleActivity
             adapter = CreateVehicleAdapter()

             btnCancel.setOnClickListener {
                 finish()
                 onBackPressed()
             }

             lblAttribute.setOnClickListener { v ->
                 val cal = Calendar.getInstance()
                 val dateListener =
                     DatePickerDialog.OnDateSetListener { _, date_year, mounth_, day ->
                         // DatePicker months are zero-based
                         val month = mounth_ + 1
                         // A single-digit month or day gets a leading zero, so month index 2 and
                         // day 5 give year/03/05.
                         val monthFormatter = if (month.toString().length == 1) "0" else ""
                         val dayFormatted = if (day.toString().length == 1) "0" else ""
                         val date = "$date_year/$monthFormatter$month/$dayFormatted$day"
                         // Written through a safe call, so nothing is stored while the request is
                         // null; the label then shows whatever the request now holds.
                         this@CreateVehicleActivity.viewModel.createVehicleDetailRequest?.atr = date
                         lblAttribute.text = this@CreateVehicleActivity.viewModel.createVehicleDetailRequest?.atr
                     }
                 DatePickerDialog(
                     v.context,
                     dateListener,
                     cal.get(Calendar.YEAR),
                     cal.get(Calendar.MONTH),
                     cal.get(Calendar.DAY_OF_MONTH)
                 ).show()
             }
         }

         // Shows or hides the progress bar to match the view model's loading flag.
         viewModel.isLoading().observe(this) {
             if (it)
                 showProgressBar()
             else
                 hideProgressBar()
         }

         viewModel.msgAlertWarning.observe(this) {
             showMessage(null, it, tipo = 2)
         }

         // The positive button returns the new vehicle id to the caller and closes the screen; the
         // negative button does nothing, so the screen stays open.
         viewModel.idVeh.observe(this) {
             showMessage(object : IAlertDialogListener {
                 override fun btnPositive() {
                     val intent = Intent()
                     setResult(Activity.RESULT_OK, intent.putExtra(ID_VEH_KEY, it))
                     finish()
                 }

                 override fun btnNegative() {

                 }

             }, "Vehiculo guardado correctamente", tipo = 2)
         }
     }

     override fun onDestroy() {
         super.onDestroy()
         // Drops the binding so this field no longer holds the destroyed activity's views.
         _binding = null
     }
}
