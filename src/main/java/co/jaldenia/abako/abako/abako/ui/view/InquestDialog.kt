/*
 * Builds and immediately shows a non-cancelable dialog with a product list as soon as it is
 * constructed. The root view is inflated in a property initializer, which runs before init, so
 * init can wire its views right away. The close icon dismisses at once. The cancel button first
 * asks for confirmation through App.msgBoxOld and dismisses only on "Si". The list uses a lazily
 * created InquestRecyclerViewAdapter, and the window is sized to 90% of the screen width.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Resources
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import com.airbnb.lottie.LottieAnimationView

class InquestDialog(private val activity: Activity) : AlertDialog.Builder(activity) {

    lateinit var dialog: AlertDialog
    private val adapter:InquestRecyclerViewAdapter by lazy {  InquestRecyclerViewAdapter() }
    private var root:View = activity.layoutInflater.inflate(R.layout.dialog_list_bina_inquest, null)

    fun onLoad(data:List<InquestModelDell>){

    }

    /**
     * Loads the given animation resource into the Lottie view and starts it playing.
     */
    private fun initAnimation(imageView: LottieAnimationView, animation:Int) {
        imageView.setAnimation(animation)
        imageView.playAnimation()
    }

    init {

        // A separate AlertDialog is built and shown here rather than through this builder itself.
        // setCancelable(false) means the back key and taps outside do not close it, so only the
        // two close controls do.
        dialog = AlertDialog.Builder(activity)
            .setView(root)
            .setCancelable(false)
            .show()
            .apply {
                window?.setBackgroundDrawableResource(R.color.transparent)
            }

        val tvNoItem= root.findViewById<TextView>(R.id.tv_no_item)

        val imgNoItem = root.findViewById<LottieAnimationView>(R.id.no_item)

        root.findViewById<ImageView>(R.id.img_close_bina_dialog).setOnClickListener {
            dialog.dismiss()
        }

        val btnClose = root.findViewById<LinearLayout>(R.id.layoutButton)

        btnClose.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            // The negative and neutral callbacks do nothing, so answering "No" leaves the dialog
            // open.
            App.msgBoxOld.alertDialogDefault(btnClose.context, object : IAlertDialogListenerFocused(){
                override fun btnPositive() {
                    dialog.dismiss()
                }
                override fun btnNegative() {
                }
                override fun btnNeutral() {
                }
            } ,
            "Esta seguro de cancelar? \nNo se agregará ningún item a la lista",
                "Validación",
                btnNegativeVisibility = true,
                btnPositiveTitle = "Si",
                btnNegativeTitle = "No")
        }

        root.findViewById<RecyclerView>(R.id.rcProducts).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Points at the dialog's own lazy adapter, since inside apply the bare name refers to
            // the RecyclerView's adapter property.
            adapter = this@InquestDialog.adapter
        }

        // Width comes from the system display metrics; for example, a width of 1080 px gives a
        // dialog width of 972 px. This is applied after show(), when the window exists.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.width = (width * .9f).toInt()
        dialog.window!!.attributes = params
    }
}
