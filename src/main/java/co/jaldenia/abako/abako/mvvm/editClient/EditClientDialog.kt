/*
 * Edits one of several request records in place inside a dialog. onViewCreated picks a field
 * layout from the runtime type of `t`, fills three text inputs and a spinner, and for addresses
 * loads barrio and prefix data from `App.myDbHelper`. The four address labels open a SearchDialog;
 * the `tipo` field records which label opened it, so the pick that comes back through
 * onItemSelected lands in the right field. Save first asks for confirmation, then updateInfo
 * validates the inputs and writes them onto `t` before `onClick` receives it. Spinner positions
 * map to stored ids as position + 1.
 */
package co.jaldenia.abako.abako.mvvm.editClient

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.data.entities.pedidos.BarrioSync
import co.jaldenia.abako.abako.data.entities.pedidos.PrefijoSync
import co.jaldenia.abako.abako.database.dto.TipoSyncDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.DllDireccion
import co.jaldenia.abako.abako.mvp.models.request.DllMail
import co.jaldenia.abako.abako.mvp.models.request.DllTelefono
import co.jaldenia.abako.abako.mvp.models.request.EmpresaUsuario
import co.jaldenia.abako.abako.mvp.models.request.PersonaRequest
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search
import co.jaldenia.abako.abako.presentation.searchDialog.view.SearchDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.cursorToFinish
import co.jaldenia.abako.abako.utils.getTipoDocs
import co.jaldenia.abako.abako.utils.validException

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

/**
 * Edits `t` in place and hands the same object to `onClick` after a confirmed save. Only
 * PersonaRequest, EmpresaUsuario, DllDireccion, DllTelefono and DllMail are handled; any other
 * type never passes `updateInfo`, so it can't be saved. A dialog the system recreates (rotation,
 * process restore) has neither and closes in onCreate.
 */
class EditClientDialog<T>(private val t: T? = null, private val onClick: IOnClickListener? = null) : BaseDialogFragment(), ISearchCallback {
    /**
     * Department and city names for an address. They are seeded from DllDireccion in
     * onViewCreated, changed by onItemSelected, used to filter city and barrio lookups, and must
     * be non-blank to save.
     */
    private var dpto: String?= null
    private var ciudad: String?= null
    /**
     * Set by getPrefijos/getBarrios to the entry whose id matches the one already on `t`, and
     * replaced by a pick from the search dialog. Null means nothing matched or was picked.
     */
    private var prefijoSync: PrefijoSync?= null
    private var barrioSync: BarrioSync?= null
    /**
     * Which lookup the open search dialog serves: 1 department, 2 city, 3 barrio, 4 prefix. It
     * must be set before showDialog so onItemSelected routes the pick correctly.
     */
    private var tipo = 0
    /**
     * The most recent SearchDialog, kept so onItemSelected can dismiss it after a pick.
     */
    private var search: SearchDialog?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no listener the dialog closes at once. This is also what lets the save handlers use
        // `onClick!!` later.
        if (onClick == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_edit_client, container, false)
    }

    /**
     * Each lazy lookup runs once and caches its result. If read before the view exists it would
     * cache null for good, so these are only read from onViewCreated onward.
     */
    private val lblDpto by lazy {
        view?.findViewById<TextView>(R.id.lblDpto)
    }

    private val lblCiudad by lazy {
        view?.findViewById<TextView>(R.id.lblCiudad)
    }

    private val lblBarrio by lazy {
        view?.findViewById<TextView>(R.id.lblBarrio)
    }

    private val lblPrefijo by lazy {
        view?.findViewById<TextView>(R.id.lblPrefijo)
    }

    private val sp by lazy {
        view?.findViewById<Spinner>(R.id.sp)
    }

    private val inputLayout1 by lazy {
        view?.findViewById<TextInputLayout>(R.id.inputLayout1)
    }

    private val inputLayout2 by lazy {
        view?.findViewById<TextInputLayout>(R.id.inputLayout2)
    }

    private val inputLayout3 by lazy {
        view?.findViewById<TextInputLayout>(R.id.inputLayout3)
    }

    private val txt1 by lazy {
        view?.findViewById<TextInputEditText>(R.id.txt1)
    }

    private val txt2 by lazy {
        view?.findViewById<TextInputEditText>(R.id.txt2)
    }

    private val txt3 by lazy {
        view?.findViewById<TextInputEditText>(R.id.txt3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `lbl2` is the caption above the spinner. Each branch below sets it, except
        // EmpresaUsuario, which hides it.
        val lbl = view.findViewById<TextView>(R.id.lblTitle)
        val lbl2 = view.findViewById<TextView>(R.id.lbl)

        when (t) {
            is PersonaRequest -> {
                lbl.text = getString(R.string.contacto)
                inputLayout1?.hint= getString(R.string.nombres)
                txt1?.cursorToFinish(t.nombres)

                inputLayout2?.hint= getString(R.string.apellidos)
                txt2?.cursorToFinish(t.apellidos)

                inputLayout3?.hint= getString(R.string.documento)
                // The document field takes digits only and is right-aligned.
                txt3?.cursorToFinish(t.identificacion, InputType.TYPE_CLASS_NUMBER, Gravity.END)

                loadDataPerson()
            }
            is EmpresaUsuario -> {
                lbl.text = getString(R.string.negocio)
                inputLayout2?.hint= getString(R.string.nombre_comun)
                txt2?.cursorToFinish(t.nombre_Comun)

                // A business edits only the common name, so every other input and the spinner are
                // hidden. updateInfo checks only txt2 for this type.
                sp?.visibility = View.GONE
                lbl2?.visibility = View.GONE
                inputLayout3?.visibility = View.GONE
                inputLayout1?.visibility = View.GONE
            }
            is DllDireccion -> {
                lbl.text = getString(R.string.direcci_n)
                inputLayout1?.hint= getString(R.string.calle_o_carrera)
                txt1?.cursorToFinish(t.parteUno)

                inputLayout2?.hint= getString(R.string.n_mero)
                txt2?.cursorToFinish(t.parteDos)

                inputLayout3?.hint= getString(R.string.detalle_o_interior)
                txt3?.cursorToFinish(t.parteTres)

                // Seeding these lets the city and barrio labels work without picking the
                // department again, and lets getBarrios in loadDataDir query the saved department
                // and city.
                dpto = t.departamento
                ciudad = t.ciudad
                lblDpto?.apply {
                    text = t.departamento.toUpperCase()
                    visibility = View.VISIBLE
                }
                lblBarrio?.apply {
                    text = t.barrio
                    visibility = View.VISIBLE
                }
                lblCiudad?.apply {
                    text = t.ciudad.toUpperCase()
                    visibility = View.VISIBLE
                }
                // The prefix label is made visible here, but its text is set only in loadDataDir,
                // once a matching prefix is found.
                lblPrefijo?.visibility = View.VISIBLE

                lbl2.text = getString(R.string.tipo_direccion)

                loadDataDir()
            }
            is DllTelefono -> {
                lbl.text = getString(R.string.tel_fono)
                lbl2.text = getString(R.string.tipo_telefono)
                inputLayout1?.hint= getString(R.string.indicativo_area)
                txt1?.cursorToFinish(t.indicativoArea, InputType.TYPE_CLASS_NUMBER, Gravity.END)

                inputLayout2?.hint= getString(R.string.tel_fono)
                // Dashes are stripped so the number fits the numeric input. For example,
                // "555-1234" shows as "5551234", and that undashed form is what save writes back.
                txt2?.cursorToFinish(t.telefono.replace("-", "").trim(),
                    InputType.TYPE_CLASS_NUMBER, Gravity.END)

                inputLayout3?.hint= getString(R.string.ext)
                txt3?.cursorToFinish(t.extension, InputType.TYPE_CLASS_NUMBER, Gravity.END)

                loadDataTel()
            }
            is DllMail -> {
                lbl.text = getString(R.string.correo)
                lbl2.text = getString(R.string.tipo_correo)
                inputLayout1?.hint= getString(R.string.correo)
                txt1?.cursorToFinish(t.mail, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

                inputLayout2?.visibility = View.GONE
                inputLayout3?.visibility = View.GONE

                loadDataMail()
            }
        }

        // region SETUP CAMPOS DIRRECIÓN

        lblDpto?.setOnClickListener {
            // Each tap queries its list again. The getters already alert when nothing is found, so
            // a null or empty list simply opens no dialog.
            val list = getDptos()
            tipo = 1
            if (!list.isNullOrEmpty()) showDialog(list)
        }

        lblCiudad?.setOnClickListener {
            // Lookups cascade: a city needs a department and a barrio needs a city. This check
            // only tests for null.
            if (dpto == null) {
                App.msgBoxOld.alertDialog(context, null, "Debe seleccionar primero el departamento")
                return@setOnClickListener
            }
            val list = getCiudads()
            tipo = 2
            if (!list.isNullOrEmpty()) showDialog(list)
        }

        lblBarrio?.setOnClickListener {
            if (ciudad == null) {
                App.msgBoxOld.alertDialog(context, null, "Debe seleccionar primero la ciudad")
                return@setOnClickListener
            }
            val list = getBarrios()
            tipo = 3
            if (!list.isNullOrEmpty()) showDialog(list)
        }

        lblPrefijo?.setOnClickListener {
            val list = getPrefijos()
            tipo = 4
            if (!list.isNullOrEmpty()) showDialog(list)
        }

        // endregion

        view.findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Two steps: the user confirms, then updateInfo validates. On failure, a second dialog
            // offers one retry of the same validation; if that fails too, nothing happens and the
            // edit dialog stays open.
            showMessage(object : IAlertDialogListener {
                override fun btnPositive() {
                    if (updateInfo()) {
                        // `t` was changed in place by updateInfo, so the listener receives the
                        // same edited object.
                        onClick!!.onClick(t)
                        dismiss()
                    } else {
                        showMessage(object : IAlertDialogListener {
                            override fun btnPositive() {
                                if (updateInfo()) {
                                    onClick!!.onClick(t)
                                    dismiss()
                                }
                            }

                            override fun btnNegative() {}
                        }, "Todos los campos son obligatorios", "Confirmación", true, tipo = 2)
                    }
                }

                override fun btnNegative() {}
            }, "Confirma que la información digitada es la correcta", "Confirmación", true, tipo = 2)
        }

        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns false, leaving `t` untouched, as soon as a required input is blank. Only after all
     * checks pass are the fields written and true returned. Most text is uppercased before it is
     * stored.
     */
    private fun updateInfo(): Boolean {
        when (t) {
            is PersonaRequest -> {
                val b1 = !txt1?.text.isNullOrBlank()
                val b2 = !txt2?.text.isNullOrBlank()
                val b3 = !txt3?.text.isNullOrBlank()

                if (!b1 || !b2 || !b3) return false

                t.apply {
                    nombres = txt1?.text.toString().toUpperCase()
                    apellidos = txt2?.text.toString().toUpperCase()
                    identificacion = txt3?.text.toString().toUpperCase()
                    // Spinner position becomes a 1-based id. Position 0 gives idTipoDocumento 1,
                    // the inverse of the mapping in loadDataPerson.
                    idTipoDocumento = (sp?.selectedItemPosition ?: 0) + 1
                }
            }
            is EmpresaUsuario -> {
                val b = !txt2?.text.isNullOrBlank()
                if (!b) return false
                t.apply {
                    nombre_Comun = txt2?.text.toString().toUpperCase()
                }
            }
            is DllDireccion -> {
                val b1 = !txt1?.text.isNullOrBlank()
                val b2 = !txt2?.text.isNullOrBlank()
                val b3 = !txt3?.text.isNullOrBlank()
                val b4 = !dpto.isNullOrBlank()
                val b5 = !ciudad.isNullOrBlank()

                if (!b1 || !b2 || !b4 || !b5) return false

                t.apply {
                    parteUno = txt1?.text.toString().toUpperCase()
                    parteDos = txt2?.text.toString().toUpperCase()
                    // Unlike parts one and two, the interior detail is stored as typed, without
                    // uppercasing.
                    parteTres = txt3?.text.toString()
                    departamento = dpto!!
                    ciudad = this@EditClientDialog.ciudad!!
                    // With no barrio matched or picked, the barrio name and id already on `t` are
                    // kept. The prefix id falls back to 0 instead.
                    barrio = barrioSync?.barrio?: barrio
                    idBarrio = barrioSync?.dirIdBarr?: idBarrio
                    idPrefijoDireccionUno = prefijoSync?.idPref?: 0
                    idTipoDireccion = (sp?.selectedItemPosition?: 0) + 1
                }
            }
            is DllTelefono -> {
                val b1 = sp != null
                // The area code is required only while its input is visible, that is for type ids
                // 1, 2 and 5 (see the spinner listener). For type 3 it is hidden, so a blank area
                // code passes.
                val b2 = inputLayout1?.visibility != View.VISIBLE || !txt1?.text.isNullOrBlank()
                val b3 = !txt2?.text.isNullOrBlank()

                if (!b1 || !b2 || !b3) return false

                t.apply {
                    idTipoTelefono = sp!!.selectedItemPosition + 1
                    indicativoArea = txt1?.text.toString()
                    telefono = txt2?.text.toString()
                    // The extension is optional and is saved as an empty string when there is no
                    // text.
                    extension = txt3?.text?.toString()?: ""
                }
            }
            is DllMail -> {
                val b1 = sp != null
                val b2 = !txt1?.text.isNullOrBlank()

                if (!b1 || !b2) return false

                t.apply {
                    idTipoEmail = sp!!.selectedItemPosition + 1
                    mail = txt1!!.text.toString()
                }
            }
            else -> return false
        }
        return true
    }

    // region DATA DIRECCION

    private fun showDialog(list: List<Search>) {
        // Passing `this` as the ISearchCallback routes the user's choice back to onItemSelected.
        // `activity!!` throws if the fragment is detached.
        search = SearchDialog(this).also {
            it.setSearches(list)
            it.show(activity!!.supportFragmentManager, "Search")
        }
    }

    /**
     * The positive button closes the whole edit dialog. It is used when the type lists can't load,
     * which leaves nothing to edit.
     */
    private fun msgError(msg: String, title: String = "") {
        showMessage(object : IAlertDialogListener {
            override fun btnPositive() {
                dismiss()
            }

            override fun btnNegative() {}
        }, msg, title, tipo = 2)
    }

    private fun loadDataPerson() {
        // The document-type spinner is filled from getTipoDocs. Save reads its position as
        // idTipoDocumento - 1.
        sp?.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, getTipoDocs())

        if (t is PersonaRequest) {
            // Inverse of the save mapping: id 3 selects position 2, and an id of 0 or less selects
            // the first entry.
            sp?.setSelection(if (t.idTipoDocumento > 0) t.idTipoDocumento - 1 else 0)
        }
    }

    private fun loadDataDir() {
        // A failed lookup shows the error and falls through as null. The empty check below then
        // shows a second message and stops loading.
        val list = try {
            TipoSyncDTO().getTipoDireccion()
        } catch (e: Exception) {
            msgError(validException(e.message))
            null
        }

        if (list.isNullOrEmpty()) {
            msgError("No se encontrarón datos del tipo de dirección")
            return
        }

        // Both getters are called for a side effect: they set barrioSync and prefijoSync to the
        // entries matching `t`'s ids. The lists they return are not used here.
        getBarrios()
        getPrefijos()

        sp?.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, list)

        if (t is DllDireccion) {
            sp?.setSelection(if (t.idTipoDireccion > 0) t.idTipoDireccion - 1 else 0)
            // Only the prefix label needs filling here. The barrio label already shows `t.barrio`
            // from onViewCreated.
            prefijoSync?.let {
                if (!it.prefijo.isNullOrEmpty()) {
                    lblPrefijo?.text = it.prefijo
                }
            }
        }
    }

    // endRegion

    // region DATA TELEFONO

    private fun loadDataTel() {
        val list = try {
            TipoSyncDTO().getTipoTelefono()
        } catch (e: Exception) {
            msgError(validException(e.message))
            null
        }

        if (list.isNullOrEmpty()) {
            msgError("No se encontrarón datos del tipo de teléfono")
            return
        }

        sp?.apply {
            adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, list)
            // The listener is set before the stored type is selected below, so the input
            // visibility follows that selection as well as later user changes.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Area code shown for types 1, 2 and 5; extension only for types 2 and 5
                override fun onItemSelected(parent: AdapterView<*>, selectedView: View?, position: Int, id: Long) {
                    // position + 1 is the phone-type id. Position 1 (type 2) shows both the area
                    // code and the extension; position 2 (type 3) hides both.
                    inputLayout1?.visibility = if (position + 1 == 1 || position + 1 == 2 || position + 1 == 5)
                        View.VISIBLE else View.GONE
                    inputLayout3?.visibility = if (position + 1 == 2 || position + 1 == 5)
                        View.VISIBLE else View.GONE
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        if (t is DllTelefono) {
            // Restores the saved phone type; an id of 0 or less falls back to the first entry.
            sp?.setSelection(if (t.idTipoTelefono > 0) t.idTipoTelefono - 1 else 0)
        }
    }

    // endRegion

    // region DATA EMAIL

    private fun loadDataMail() {
        val list = try {
            // Same load-or-close pattern as the address and phone loaders, using the mail-type
            // list.
            TipoSyncDTO().getTipoMail()
        } catch (e: java.lang.Exception) {
            msgError(validException(e.message))
            null
        }

        if (list.isNullOrEmpty()) {
            msgError("No se encontrarón datos del tipo del correo")
            return
        }

        sp?.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, list)

        if (t is DllMail) {
            // Save reads this position back as idTipoEmail - 1.
            sp?.setSelection(if (t.idTipoEmail > 0) t.idTipoEmail - 1 else 0)
        }
    }

    // endRegion

    // region ASYNCTASK (NO ASYNC)
    private fun getDptos(): List<Search>? {
        // Builds search entries whose id is only the list index. For a department, onItemSelected
        // uses just the name. A null result from the database alerts and returns null.
        return mutableListOf<Search>().run {
            App.myDbHelper.getDptos()?.let { dptos ->
                for (i in dptos.indices) add(Search(i.toString(), dptos[i]))
                this
            }?: kotlin.run {
                App.msgBoxOld.alertDialog(context, null, "No se encontraron Departamentos")
                null
            }
        }
    }

    private fun getCiudads(): MutableList<Search>? {
        return mutableListOf<Search>().run {
            // Cities are filtered by the department currently held in `dpto`.
            App.myDbHelper.getCiudads(dpto)?.let { ciudads ->
                for (i in ciudads.indices) add(Search(i.toString(), ciudads[i]))
                this
            }?: kotlin.run {
                App.msgBoxOld.alertDialog(context, null, "No se encontraron Ciudades")
                null
            }
        }
    }

    private fun getBarrios(): MutableList<Search>? {
        return mutableListOf<Search>().run {
            // Department and city are uppercased with Locale.ROOT for the query; a null name is
            // passed on as null.
            App.myDbHelper.getBarrios(dpto?.toUpperCase(Locale.ROOT), ciudad?.toUpperCase(Locale.ROOT))?.let { barrios ->
                if (t is DllDireccion) {
                    barrioSync = barrios.firstOrNull { it.dirIdBarr == t.idBarrio }
                }

                // Each entry's id is the barrio's numeric id, so onItemSelected can parse it back
                // into a BarrioSync.
                for (i in barrios.indices) add(Search(barrios[i].dirIdBarr.toString(), barrios[i].barrio))
                this
            }?: kotlin.run {
                App.msgBoxOld.alertDialog(context, null, "No se encontraron barrios en ${dpto?.toUpperCase()} - ${ciudad?.toUpperCase()}")
                null
            }
        }
    }

    private fun getPrefijos(): MutableList<Search>? {
        return mutableListOf<Search>().run {
            App.myDbHelper.getPrefijos()?.let { prefijos ->
                if (t is DllDireccion) {
                    // The match uses the first prefix whose id equals the address's stored
                    // idPrefijoDireccionUno. No match leaves prefijoSync null.
                    prefijoSync = prefijos.firstOrNull { it.idPref == t.idPrefijoDireccionUno }
                }
                // As with barrios, the prefix id is carried in Search.id for onItemSelected to
                // parse back.
                for (i in prefijos.indices) add(Search(prefijos[i].idPref.toString(), prefijos[i].prefijo))
                this
            }?: kotlin.run {
                App.msgBoxOld.alertDialog(context, null, "No se encontraron prefijos")
                null
            }
        }
    }

    /**
     * Dismisses the search dialog, stores the pick according to `tipo`, then rewrites all four
     * labels from the fields.
     */
    override fun onItemSelected(search: Search) {
        this.search?.dismiss()

        when (tipo) {
            1 -> {
                // Choosing a different department clears the city to an empty string and drops the
                // barrio, since both belonged to the old department. Picking the same department
                // again keeps them.
                if (dpto != null && dpto != search.nombre) {
                    ciudad = ""
                    barrioSync = null
                }
                dpto = search.nombre
            }
            2 -> ciudad = search.nombre
            // `search.id` holds the numeric id set by getBarrios/getPrefijos, so toInt recovers
            // it.
            3 -> barrioSync = BarrioSync(search.id.toInt(), search.nombre)
            4 -> prefijoSync = PrefijoSync(search.id.toInt(), search.nombre)
        }

        // Labels show the names exactly as picked. onViewCreated showed the saved department and
        // city uppercased.
        lblDpto?.text = dpto
        lblCiudad?.text = ciudad
        lblBarrio?.text = barrioSync?.barrio
        lblPrefijo?.text = prefijoSync?.prefijo
    }
    // endregion

    override fun onResume() {
        super.onResume()

        // Runs in onResume, when the dialog window exists. It gives the dialog a transparent
        // background, full width, content height and centered placement, keeping the other window
        // attributes copied from the current ones.
        val window = dialog!!.window
        val params = WindowManager.LayoutParams()

        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)

        window!!.let {
            params.copyFrom(it.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setGravity(Gravity.CENTER)
        }
    }
}
