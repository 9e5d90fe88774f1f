/*
 * Runs a support screen that shows version, user and agency values from SoporteVM, collects a
 * phone, an email, a message and picked images, and sends them through SoporteVM.sendSupport after
 * local validation. The images list is state shared by three paths: the picker callback adds to
 * it, the grid's delete action removes from it, and the send button passes it to the view model,
 * so it and the adapter must change together. View-model LiveData drives the progress bar and the
 * result dialogs. The menu either runs a database check in the view model or exports the pending
 * Document/Item rows to a text file and shares it through a FileProvider.
 */
package co.jaldenia.abako.abako.mvvm.soporte

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.showPhoto.ShowPhotoActivity
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.common.utils.message.PathUri
import co.jaldenia.abako.abako.utils.validEmpty
import co.jaldenia.abako.abako.utils.validarEmail
import com.google.android.material.textfield.TextInputEditText
import java.io.File

class SoporteActivity : BaseActivity(), IOnClickListener {

    override fun getLayout(): Int {
        return R.layout.activity_soporte
    }

    private lateinit var viewModel: SoporteVM
    /**
     * Built with this activity as its IOnClickListener, so taps from the grid come back to onClick
     * with a "Show" or "Delete" type.
     */
    private val adapter = SoporteAdapter(this)
    /**
     * Holds the selected images, one entry per distinct Uri, in selection order; this same list is
     * handed to sendSupport.
     */
    private val images: ArrayList<Uri> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbarSupport))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.soporte)

        viewModel = ViewModelProvider(this).get(SoporteVM::class.java)

        // The view model's loading flag toggles the progress bar, while the send button shows it
        // directly before calling sendSupport.
        viewModel.onLoading().observe(this) {
            if (it) showProgressBar() else hideProgressBar()
        }

        viewModel.success.observe(this){
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "Verificación de la base de datos completada correctamente", "Validación",false, false, false, false, "Aceptar", "", "", false)
        }

        viewModel.versionName.observe(this){
            findViewById<TextView>(R.id.lblVersionName).text = it
        }

        viewModel.userName.observe(this){
            findViewById<TextView>(R.id.lblUser).text = it
        }

        viewModel.agencia.observe(this){
            findViewById<TextView>(R.id.lblAgencia).text = it
        }

        // The progress bar is hidden for every emission, but a null value shows no dialog.
        viewModel.onSuccess().observe(this){
            hideProgressBar()
            if (it == null)
                return@observe
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "Soporte enviado correctamente.\nEn la menor brevedad le contactará nuestro equipo de soporte", "Validación",false, false, false, false, "Aceptar", "", "", false)
        }
        // The emitted text becomes the body of the dialog.
        viewModel.warning_2.observe(this){
            hideProgressBar()
            if (it == null)
                return@observe
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, it, "Validación",false, false, false, false, "Aceptar", "", "", false)
        }

        // Lays the thumbnails out in three columns.
        findViewById<RecyclerView>(R.id.rcPhoto).let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            rv.adapter = adapter
        }

        // Asks for image content with multiple selection allowed; the answer arrives in
        // resultLauncher.
        findViewById<Button>(R.id.btnAddPhoto).setOnClickListener {
            Intent().apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                action = Intent.ACTION_GET_CONTENT
            }.let {
                resultLauncher.launch(Intent.createChooser(it, "Seleccionar imagenes"))
            }
        }

        // Sending is blocked until validData passes, and the progress bar stays up until onSuccess
        // or warning_2 hides it.
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            if (!validData()) return@setOnClickListener
            showProgressBar()
            viewModel.sendSupport(this,findViewById<TextInputEditText>(R.id.txtTelefono).text.toString(),
                findViewById<TextInputEditText>(R.id.txtEmail).text.toString(),
                findViewById<TextInputEditText>(R.id.txtMsg).text.toString(),  images)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_support, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation is consumed here; the other items fall through to the super call after
        // their dialog has been shown.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        when(item.itemId){
            R.id.sendFlatFiles -> {
                App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {
                        verifyTableAndCreateString()
                    }
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "Se creará un archivo plano con los pendientes \nDeseas continuar?", "Validación",false, true, false, false, "Si", "No", "", false)
            }
            R.id.verifyDatabase -> {
                App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        viewModel.verifyDatabase()
                    }
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "Se realizará una revisión completa de la base de datos \nDeseas continuar?", "Validación",false, true, false, false, "Si", "No", "", false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true when at least one Document row has this IdDocument, since moveToFirst succeeds
     * only on a non-empty cursor.
     */
    private fun verifyBeforeBackup(idDocuemnt: Int): Boolean {
        var exist = false
        val sql = "SELECT IdDocument FROM Document WHERE IdDocument = $idDocuemnt"
        val db = App.abakoHelper.readableDatabase
        db.rawQuery(sql,null).let {
            exist = it.moveToFirst()
            it.close()
        }
        return exist
    }

    /**
     * Registered while the activity is being constructed, because launchers must be registered
     * before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Neither a single Uri nor a clip list came back, so nothing is added.
            if (result.data?.data == null && result.data?.clipData == null) {
                return@registerForActivityResult
            }
            // A multi-selection clip list takes precedence over the single data Uri.
            if (result.data?.clipData != null && result.data?.clipData!!.itemCount > 0) {
                // At most 5 images are taken from a multiple selection
                ((if (result.data?.clipData!!.itemCount > 5) 5 else result.data?.clipData!!.itemCount)).let {
                    for (idx in 0 until it)
                        validImage(result.data?.clipData?.getItemAt(idx)?.uri?.let {
                            // Each content Uri is turned into a path by PathUri and parsed back
                            // into a Uri, so images holds these converted Uris.
                            Uri.parse(PathUri().getRealPathFromURI(this, it))
                        }!!)
                }
            } else if (result.data?.data != null) {
                validImage(
                    Uri.parse(
                        PathUri().getRealPathFromURI(
                            this,
                            result.data?.data!!
                        )
                    )
                )
            }
        }
    }

    /**
     * Adds the Uri to both the list and the grid only when an equal Uri is not already present, so
     * picking the same image twice shows it once.
     */
    private fun validImage(uri: Uri) {
        images.firstOrNull { it == uri }.let {
            if (it == null) {
                images.add(uri)
                adapter.onLoad(uri)
            }
        }
    }

    /**
     * Checks the fields in order: phone, email, email format, then message, stopping at the first
     * failure. When validEmpty returns true for a field, validation stops there.
     */
    private fun validData(): Boolean {
        if (validEmpty(findViewById(R.id.txtTelefono), true))
            return false
        findViewById<TextInputEditText>(R.id.txtTelefono).text.toString()
            if (validEmpty(findViewById(R.id.txtEmail), true))
                return false
        // A malformed email gets an error on its field and receives focus.
        if (!validarEmail(findViewById<TextInputEditText>(R.id.txtEmail).text.toString())){
            findViewById<TextInputEditText>(R.id.txtEmail).let {
                it.error = "Correo invalido"
                it.requestFocus()
            }
            return false
        }
        if (validEmpty(findViewById(R.id.txtMsg), true))
            return false
        return true
    }

    /**
     * Runs only when the view model reports that the Document table exists. It joins each Item to
     * its Document and keeps only documents with Estado = 0.
     */
    private fun verifyTableAndCreateString() {
        if (viewModel.tableExists("Document")) {
            val db = App.abakoHelper.writableDatabase
            val c = db.rawQuery(
                "SELECT Document.Usr,  Document.IdEmpresa, Document.Fc, Document.Lon, Document.Lat," +
                        "  Item.IdArt, Item.Cant, Item.Um, (Item.Vr*Item.Cant)" +
                        "  FROM Item INNER JOIN Document ON Document.Id = Item.IdDocument " +
                        "WHERE Document.Estado = 0",
                null
            )
            // An empty result shows a toast, and no file is written.
            if (c.moveToFirst()) {
                var str = ""
                var i = 0
                do {
                    val fecha: String? = c.getString(2)
                    val idUsuario: Int = c.getInt(0)
                    val idEmpresa: Int = c.getInt(1)
                    val LON: Double = c.getDouble(3)
                    val LAT: Double = c.getDouble(4)

                    val Id_art: Int = c.getInt(5)
                    val Cant: Int = c.getInt(6)
                    val um: String? = c.getString(7)
                    val Vr = c.getDouble(8)
                    // Builds one CRLF-terminated line per item: a running index and two spaces,
                    // the user, a tab, the company, the date, longitude and latitude, another tab,
                    // then the article, quantity, unit and the computed total. For example, Vr 2.5
                    // with Cant 4 writes 10.0 as the last column.
                    str =
                        str + i + "  " + idUsuario + "\t" + idEmpresa + " " + fecha + " " + LON + " " + LAT + "\t" + Id_art + " " + Cant + " " + um + " " + Vr + "\r\n"
                    i++
                } while (c.moveToNext())
                saveOrdersPending(str)
            } else
                Toast.makeText(this, "No hay pedidos pendientes", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the text into the app-private file Documents.json, then copies those bytes into
     * txt/pedidosPendientes.txt under the app's external files directory, and shares that copy.
     */
    private fun saveOrdersPending(data: String) {
        val externStorage: File? = getExternalFilesDir(null)
        val exportDir = File(externStorage?.absolutePath + "/txt/")
        // Creates the txt folder when it is missing and throws if it cannot be created.
        if (!exportDir.exists())
            if (!exportDir.mkdirs())
                throw Exception("Error al crear la carpeta")

        val file = File(exportDir, "pedidosPendientes.txt")
        openFileOutput("Documents.json", Context.MODE_PRIVATE).use {
            it.write(data.toByteArray())
        }
        file.writeBytes(openFileInput("Documents.json").readBytes())
        sendData(file)
    }

    private fun sendData(file: File) {
        // The authority must match a FileProvider declared for the app. getUriForFile throws when
        // the file lies outside the paths configured for that provider; the message is then shown
        // and nothing is shared.
        val contentUri = try {
            FileProvider.getUriForFile(this, "co.jaldenia.abako.abako.provider", file)
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, e.message.toString(), "Validación",false, false, false, false, "Aceptar", "", "", false)
            return
        }
        // Installs a VM policy with no checks enabled, replacing any VM policy that was active
        // before the share chooser starts.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/octet-stream"
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.compartir)
            )
        )
    }

    /**
     * Ignores any payload that is not a Uri.
     */
    override fun <T> onClick(t: T, type: String) {
        if (t !is Uri) return
        when(type) {
            "Show" -> {
                // Passes the image Uri as a string under "url", together with a fixed caption.
                Intent(this, ShowPhotoActivity::class.java).apply {
                    putExtra("url", t.toString())
                    putExtra("art","Imagen soporte")
                }.let {
                    startActivity(it)
                }
            }
            "Delete" -> {
                App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused(){
                    // Deleting happens only after confirmation and removes the Uri from both the
                    // list and the adapter, so what is sent matches what is shown.
                    override fun btnPositive() {
                        images.remove(t)
                        adapter.deleteItem(t)
                    }
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "¿Está seguro de eliminar la imagen?", "Validación",false, true, false, false, "Aceptar", "Cancelar", "", false)
            }
        }
    }
}
