/*
 * Collects a client's address in a dialog. The user picks a department, city, neighbourhood and
 * street prefix from lists loaded through App.myDbHelper, and types the name or number,
 * intersection and detail. Each label click opens a SearchDialog with this fragment as its
 * callback. tipo records which label opened it, so onItemSelected knows which field to fill. On
 * Agregar the checks run in order, the values are written into clienteRequest, and a two-line
 * summary goes to callback.setData before the dialog closes.
 */
package co.jaldenia.abako.abako.presentation.dirClientDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragmentOld
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.data.entities.pedidos.BarrioSync
import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest
import co.jaldenia.abako.abako.data.entities.pedidos.PrefijoSync
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.interfaces.IDataClientCallback
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search
import co.jaldenia.abako.abako.presentation.searchDialog.view.SearchDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import java.util.Locale

class DirClientDialogOld(
    var callback: IDataClientCallback
) : BaseDialogFragmentOld(), ISearchCallback{
    private lateinit var lblDpto : TextView
    private lateinit var lblCiudad : TextView
    private lateinit var lblBarrio : TextView
    private lateinit var lblPrefijo : TextView
    private lateinit var txtNomNum : EditText
    private lateinit var txtInterseccion : EditText
    private lateinit var txtDetalle : EditText

    private lateinit var root : View

    private var dpto : String? = null
    private var ciudad : String? = null
    private var barrioSync : BarrioSync? = null
    private var prefijoSync : PrefijoSync? = null

    private var search : SearchDialog? = null

    /**
     * Picker kind: 0 before any label is clicked, then 1 department, 2 city, 3 neighbourhood, 4
     * prefix; read by onItemSelected.
     */
    private var tipo = 0

    /**
     * lateinit, so the caller must assign it before Agregar passes validation, or the first write
     * throws UninitializedPropertyAccessException.
     */
    lateinit var clienteRequest: ClienteRequest

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.dialog_dir_client, container, false)
        lblDpto = root.findViewById(R.id.lblDpto)
        // All four labels share onClick, which chooses the list to show by view id.
        lblDpto.setOnClickListener(this::onClick)

        lblCiudad = root.findViewById(R.id.lblCiudad)
        lblCiudad.setOnClickListener(this::onClick)

        lblBarrio = root.findViewById(R.id.lblBarrio)
        lblBarrio.setOnClickListener(this::onClick)

        lblPrefijo = root.findViewById(R.id.lblPrefijo)
        lblPrefijo.setOnClickListener(this::onClick)

        txtNomNum = root.findViewById(R.id.txtNomNum)
        txtInterseccion = root.findViewById(R.id.txtInterseccion)
        txtDetalle = root.findViewById(R.id.txtDetalle)

        // Closes at once only when nothing was chosen or typed; city and neighbourhood can only be
        // picked after a department, so checking dpto covers them.
        root.findViewById<Button>(R.id.btnCancelar).setOnClickListener { view ->
            if (dpto == null && prefijoSync == null && txtNomNum.text.toString().isEmpty()
                && txtInterseccion.text.toString().isEmpty() && txtDetalle.text.toString().isEmpty()){
                callback.cancelDialog()
            }
            else{
                // Otherwise the user must confirm; the negative button does nothing, so the dialog
                // stays open.
                App.msgBoxOld.alertDialog(context, object : IAlertDialogListener {
                    override fun btnPositive() {
                        callback.cancelDialog()
                    }

                    override fun btnNegative() {}
                }, "Esta seguro de salir?", "", true)
            }
        }
        // Checks run top to bottom and the first failing one shows its message and stops; the
        // intersection and detail fields may stay empty.
        root.findViewById<Button>(R.id.btnAgregar).setOnClickListener { view ->
            if (dpto == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar el departamento")
            else if (ciudad == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar la ciudad")
            else if (barrioSync == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar el barrio")
            else if (prefijoSync == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar el prefijo")
            else if (txtNomNum.text.toString().isEmpty()) App.msgBoxOld.alertDialog(context, null, "Debe digitar el nombre ó número")
            else{
                // The ids are stored as Double in the request, converted from the synced Int
                // values.
                clienteRequest.idPref = prefijoSync?.idPref?.toDouble()
                clienteRequest.dirIdBarr = barrioSync?.dirIdBarr?.toDouble()
                clienteRequest.dirDet = txtDetalle.text.toString().uppercase(Locale.getDefault())
                clienteRequest.dirInter = txtInterseccion.text.toString().uppercase(Locale.getDefault())
                clienteRequest.dirNum = txtNomNum.text.toString().uppercase(Locale.getDefault())
                // Summary example: prefix P, number 10, intersection 5-20, empty detail,
                // neighbourhood B, city C, department D gives "P 10 5-20 " then a newline and "B,
                // C, D".
                val msg = StringBuilder()
                    .append(prefijoSync?.prefijo).append(" ")
                    .append(clienteRequest.dirNum).append(" ")
                    .append(clienteRequest.dirInter).append(" ")
                    .append(clienteRequest.dirDet).append("\n")
                    .append(barrioSync?.barrio).append(", ")
                    .append(ciudad).append(", ")
                    .append(dpto).toString()
                callback.setData(clienteRequest, 1, msg)
                dismiss()
            }
        }

        getUbicacion()

        return root
    }

    private fun onClick(v: View?){
        // Stays null when a prerequisite is missing or a loader finds nothing, so no picker opens.
        var list : MutableList<Search>? = null
        when (v?.id){
            R.id.lblDpto -> {
                list = getDptos()
                tipo = 1
            }
            R.id.lblCiudad -> {
                if (dpto == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar primero el departamento")
                else{
                   list = getCiudads()
                    tipo = 2
                }
            }
            R.id.lblBarrio -> {
                if (ciudad == null) App.msgBoxOld.alertDialog(context, null, "Debe seleccionar primero la ciudad")
                else{
                    list = getBarrios()
                    tipo = 3
                }
            }
            R.id.lblPrefijo -> {
                list = getPrefijos()
                tipo = 4
            }
        }

        // A null or empty list opens no picker; loaders already showed a message for null, but an
        // empty list shows nothing.
        if (!list.isNullOrEmpty()){
            search = SearchDialog(this)

            search?.setSearches(list)
            // The !! throws if the fragment is not attached to an activity.
            search?.show(activity?.supportFragmentManager!!, "Search")
        }
    }

    private fun getDptos(): MutableList<Search>? {
        val listSync = App.myDbHelper.getDptos()
        if (listSync == null){
            App.msgBoxOld.alertDialog(context, null, "No se encontraron Departamentos")
            return null
        }
        val list = mutableListOf<Search>()
        for (i in listSync.indices) {
            // The id is only the list index; onItemSelected uses just the name for departments and
            // cities, so the index is never read back.
            list.add(Search(i.toString(), listSync[i]))
        }
        return list
    }

    private fun getCiudads(): MutableList<Search>? {
        // Cities are filtered by the department chosen so far, which onClick requires to be
        // non-null.
        val listSync = App.myDbHelper.getCiudads(dpto)
        if (listSync == null){
            App.msgBoxOld.alertDialog(context, null, "No se encontraron Ciudades")
            return null
        }
        val list = mutableListOf<Search>()
        for (i in listSync.indices) {
            list.add(Search(i.toString(), listSync[i]))
        }
        return list
    }

    private fun getBarrios(): MutableList<Search>? {
        // Filters by department and city, both upper-cased with the locale-independent
        // uppercase(), while the message below uses the default locale.
        val list = App.myDbHelper.getBarrios(dpto?.uppercase(), ciudad?.uppercase())
        if (list == null) {
            App.msgBoxOld.alertDialog(
                context,
                null,
                "No se encontraron barrios en " + dpto?.uppercase(Locale.getDefault()) + " - " + ciudad?.uppercase(Locale.getDefault())
            )
            return null
        }
        val listSearch = mutableListOf<Search>()
        for (i in list.indices) {
            // The id is the neighbourhood's dirIdBarr as text; onItemSelected parses it back with
            // toInt, so it must be integer text.
            listSearch.add(Search(list[i].dirIdBarr.toString(), list[i].barrio))
        }
        return listSearch
    }

    private fun getPrefijos(): MutableList<Search>? {
        val list = App.myDbHelper.getPrefijos()
        if (list == null) {
            App.msgBoxOld.alertDialog(
                context,
                null,
                "No se encontraron prefijos"
            )
            return null
        }
        val listSearch = mutableListOf<Search>()
        for (i in list.indices) {
            // Same round trip as neighbourhoods: idPref as text, parsed back with toInt on
            // selection.
            listSearch.add(Search(list[i].idPref.toString(), list[i].prefijo))
        }
        return listSearch
    }

    // No-op: location is not loaded
    private fun getUbicacion(){
    }

    override fun onResume() {
        super.onResume()
        //Obtaining window params, providing new width, applying params
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    override fun onItemSelected(search: Search) {
        // Closes the picker before applying the choice.
        this.search?.dismiss()
        when(tipo) {
            1 -> {
                // Picking a different department clears the dependent fields: with dpto A,
                // choosing B sets ciudad to "" and barrioSync to null. The first pick, when dpto
                // is null, clears nothing.
                if (dpto != null && dpto != search.nombre) {
                    ciudad = ""
                    barrioSync = null
                }
                dpto = search.nombre
            }
            2 -> ciudad = search.nombre
            3 -> barrioSync = BarrioSync(search.id.toInt(), search.nombre)
            4 -> prefijoSync = PrefijoSync(search.id.toInt(), search.nombre)
        }
        // All four labels are refreshed whatever tipo was, so cleared city and neighbourhood show
        // blank.
        lblDpto.text = dpto
        lblCiudad.text = ciudad
        lblBarrio.text = barrioSync?.barrio
        lblPrefijo.text = prefijoSync?.prefijo
    }

}
