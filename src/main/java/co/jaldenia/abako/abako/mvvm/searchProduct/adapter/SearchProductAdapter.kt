/*
 * Shows a product search list where each row is priced, filtered by stock and edited by quantity,
 * box count, observation and, in change mode, a reason picked from a spinner. onLoad, onLoadList
 * and clear fill the list, and onBindViewHolder draws each row and wires its listeners. Those
 * listeners send each edit to calcule or obserbacion, which write the new value onto the shared
 * product object. Both then push it to the view model through refreshSelect and rebind the row.
 * The constructor flags (type, isChange, isPqr, isCaja, servicio, isMercaderista, isChageDocument)
 * decide which controls a row shows, and later visibility steps in onBindViewHolder overwrite
 * earlier ones.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.toData
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.common.data.old.UsuarioResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout

import java.text.NumberFormat

/**
 * The type value sets the row mode. Types 3 and 4 use the bina layout and enable the row and its
 * checkbox for selection, type 2 shows the edit/delete menu and reports every change as "update",
 * and only type 1 allows typing an observation. isCaja is a var because PQR mode turns it off for
 * the adapter's whole lifetime.
 */
class SearchProductAdapter(
    private val iOnClickListener: IOnClickListener,
    private val viewModel: SearchProductVM? = null,
    private val type: Int = 1,
    private val isChange: Boolean = false,
    private val idEmp: Int = 0,
    private val typefont: Int,
    private val servicio: Boolean,
    private val isMercaderista: Boolean,
    private var isCaja: Boolean,
    private val basecontex: Context,
    private val ordersViewModel: OrdersViewModel,
    private val isPqr:Boolean = false,
    private val isChageDocument: Boolean = false
) : RecyclerView.Adapter<SearchProductAdapter.MyViewHolder>() {

    /**
     * Holds the company's first special attribute with idTipo 3, looked up again on every bind.
     * Its valor is read as a percentage discount on top of the product's own discount.
     */
    private var attributeDctoF: AtributoEspecialesSync? = null

    /**
     * Formats money with no decimal digits and is used for both the unit price and the line total
     * labels.
     */
    private val format: NumberFormat by lazy {
        App.currencyFormat.apply { maximumFractionDigits = 0 }
    }

    /**
     * Each row edits its ArticuloFacturaSync in place, so these objects are the ones later handed
     * to the view model.
     */
    private var products = mutableListOf<ArticuloFacturaSync>()
    /**
     * Points at the last quantity field that took focus. calcule clears it when a product is
     * refused because the same reference is already picked in another unit.
     */
    var txtCant: EditText? = null
    var txtObs: EditText? = null
    var txtCantCajas: EditText? = null

    /**
     * Gets "art - um" of a row each time that row's PQR checkbox is toggled, whether it is checked
     * or unchecked.
     */
    val productPrq = MutableLiveData<String>()

    /**
     * The size is captured before clearing, so the removed range covers every old row; reading it
     * after clear() would notify a range of zero.
     */
    fun clear() {
        with(products.size) {
            products.clear()
            notifyItemRangeRemoved(0, this)
        }
    }

    /**
     * Appends one product and notifies only the new last position, so the rows already shown are
     * not rebound.
     */
    fun onLoad(product: ArticuloFacturaSync) {
        products.add(product)
        notifyItemInserted(products.size - 1)
    }

    /**
     * The adapter keeps the caller's list object itself rather than a copy, so later changes the
     * caller makes to that list reach the rows without a notify.
     */
    fun onLoadList(product: MutableList<ArticuloFacturaSync>) {
        products = product
        notifyDataSetChanged()
    }

    private var context: Context? = null
    /**
     * The context is kept for string lookups and for Glide in onBindViewHolder, which expects
     * onCreateViewHolder to have set it first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Types 3 and 4 always get the bina layout. Otherwise typefont 6 picks the zoomed product
        // layout and every other value picks the standard one.
        val view: View = if (type == 3 || type == 4)
            inflater.inflate(R.layout.item_bina_list, parent, false)
        else {
            if (typefont == 6)
                inflater.inflate(R.layout.item_product_list_zoom_10, parent, false)
            else
                inflater.inflate(R.layout.item_product_list, parent, false)
        }
        return MyViewHolder(view)
    }

    /**
     * Maps the three colour names, after trimming, to fixed hex values. Any other name falls back
     * to the same default the row uses when no colour is set.
     */
    private fun loadColor(color: String): String {
        //"C3C3C3" Verde "89C210" rojo "#E74C3C" Amarillo "#FFCE30"
        return when (color.trim()) {
            "Verde" -> "#89C210"
            "Rojo" -> "#E74C3C"
            "Amarillo" -> "#FFCE30"
            else -> "#C3C3C3"
        }
    }

    /**
     * Views are recycled, so every visibility and listener is set on each bind and none is left
     * from an earlier row. Several later blocks set the same views again, and the last write wins.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val product = products[position]
        // In PQR mode the quantity controls and line value are hidden, and isCaja is switched off
        // for this and every later bind.
        if (isPqr) {
            isCaja = false
            holder.txtCant.visibility = View.GONE
            holder.btnMenos.visibility = View.GONE
            holder.btnMas.visibility = View.GONE
            holder.lblValor.visibility = View.GONE
        } else {
            holder.txtCant.visibility = View.VISIBLE
            holder.btnMenos.visibility = View.VISIBLE
            holder.btnMas.visibility = View.VISIBLE
            holder.lblValor.visibility = View.VISIBLE
        }

        // In change mode the reason menu shows, and the product's cantCajas carries the chosen
        // reason code instead of a box count (see the spinner below).
        if(isChange){
            holder.menuCambios.visibility = View.VISIBLE
            if(product.cantCajas.toInt() == 0){
                kotlin.runCatching {
                    if(!isChange){
                        product.cantCajas = 1.0
                    }
                }
            }
        }else{
            holder.menuCambios.visibility = View.GONE
        }



        // Mostrar u ocultar componentes de caja
        if (isCaja) {
            // Box controls apply only to products sold in unit "UN". Other units show only the
            // plain quantity field.
            if(product.um == "UN"){
                holder.txtCantCajas.visibility = View.VISIBLE
                holder.btnMenosCajas.visibility = View.VISIBLE
                holder.btnMasCajas.visibility = View.VISIBLE
                holder.txtUnidad.visibility = View.VISIBLE
                holder.txtCajas.visibility = View.VISIBLE
            }else{
                holder.txtCantCajas.visibility = View.GONE
                holder.btnMenosCajas.visibility = View.GONE
                holder.btnMasCajas.visibility = View.GONE
                holder.txtUnidad.visibility = View.GONE
                holder.txtCajas.visibility = View.GONE
            }
        } else {
            // Ocultar componentes si isCaja es false
            holder.txtCantCajas.visibility = View.GONE
            holder.btnMenosCajas.visibility = View.GONE
            holder.btnMasCajas.visibility = View.GONE
            holder.txtUnidad.visibility = View.GONE
            holder.txtCajas.visibility = View.GONE
        }

        // This listener fires on both check and uncheck and always posts the same description.
        holder.btnCheck.setOnCheckedChangeListener { compoundButton, checked ->
            val descripcionProducto = "${product.art} - ${product.um}"
            productPrq.postValue(descripcionProducto)
        }

        holder.lblDescripcion.text = "${product.art} - ${product.um}"

        // The text colour is black either way; only the colour strip depends on product.color.
        val colorvalue = product.color
        if (!colorvalue.isNullOrEmpty()) {
            holder.lblDescripcion.setTextColor(Color.parseColor("#000000"))
            holder.cvColor.setBackgroundColor(Color.parseColor(loadColor(colorvalue)))
        } else {
            holder.lblDescripcion.setTextColor(Color.parseColor("#000000"))
            holder.cvColor.setBackgroundColor(Color.parseColor("#C3C3C3"))
        }

        holder.lblCodigo.text = context?.getString(R.string.codigo__, product.codArt)
        // A failure in the attribute lookup is swallowed, which leaves attributeDctoF holding the
        // value from the previous bind.
        kotlin.runCatching {
            attributeDctoF =
                AttributesSpecialDTO().getAttributes(idEmp)?.firstOrNull { it.idTipo == 3 }
        }
        // dctoF is the special discount amount. It is 0 when the attribute has no value or its
        // value fails to parse.
        val dctoF: Double = kotlin.runCatching {
            if (attributeDctoF?.valor.isNullOrEmpty()) {
                0.0
            } else {
                // The base is vrUnitario unless discount-on-base is configured, in which case it
                // is subtotal. With vrUnitario 1000 and valor "5", dctoF is 1000 × 0.05 = 50.
                var base = ((if (!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) {
                    product.vrUnitario
                } else product.subtotal))
                base * (attributeDctoF?.valor!!.toDouble() / 100)
            }
        }.getOrElse {
            0.0
        }
        // The product discount is a fraction in dsct, so with vrUnitario 1000 and dsct 0.1 it is
        // 100. The block below picks vrSubTotal as the base instead when discount-on-base is set.
        var descuento = product.vrUnitario * product.dsct

        kotlin.runCatching {
            descuento = (if (!Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE)) {
                product.vrUnitario
            } else product.vrSubTotal) * product.dsct
        }

        // Net before tax, clamped at zero. With subtotal 1000, descuento 100 and dctoF 50 it is
        // 850.
        var subTotalSINIVA =  product.subtotal - descuento - dctoF
        if (subTotalSINIVA < 0) subTotalSINIVA = 0.0

        // The fixed extra tax otImp is scaled by conv and added to the net, so otImp 0 leaves a
        // total of 850.
        var total = subTotalSINIVA + (product.otImp.toDouble() * product.conv)

        if (isCaja) {
            product.cantCajas
        }
        if (total < 0) total = 0.0

        kotlin.runCatching {
            // A percentage extra tax replaces the total with otImp × conv + net + net ×
            // otImpPorc/100, the same formula in either branch. For otImpPorc 10 and a net of 850
            // this gives 935 when otImp is 0.
            if(product.otImpPorc>0.0){
                var impotroporcentaje = product.otImpPorc/100
                if (isCaja && product.cantCajas>0) {
                    total =  (product.otImp.toDouble() * product.conv) + (subTotalSINIVA) + (impotroporcentaje * subTotalSINIVA)
                }else{
                    total =  (product.otImp.toDouble() * product.conv) + (subTotalSINIVA) + (impotroporcentaje * subTotalSINIVA)
                }
            }
        }
        // VAT is charged on the net plus the special discount, and iva has any pair of double
        // quotes removed before parsing. Continuing the example with iva "0.19": 850 + (850 + 50)
        // × 0.19 = 1021, which is shown as the unit price.
        var subTotalconIVA =  total + ((subTotalSINIVA + dctoF) * product.iva.replace("\"\"","").toDouble())
        holder.lblVrUnitario.text = context?.getString(R.string.precio__, format.format(subTotalconIVA))

        // Starts as the whole-number stock and is replaced by a one-decimal format when that
        // succeeds.
        var inventario = product.disp.toInt().toString()
        kotlin.runCatching { inventario = String.format("%.1f", product.disp) }
        // Change mode shows the packaging (emb) instead of stock. The stock text turns red only
        // when disp is not positive and the adapter is not in change mode.
        val result = if (!isChange) holder.lblInventario.context.getString(R.string.inventario__, inventario)
        else holder.lblInventario.context.getString(R.string.emb_, App.numberFormat.format(product.emb.toData("D")))

        holder.lblInventario.apply {
            text = result
            setTextColor(
                ContextCompat.getColor(context, if (product.disp > 0 || isChange) R.color.textoSubtilo else R.color.colorRojo)
            )
        }
        if (isCaja && product.cantCajas>0) {
            holder.lblValor.text = format.format((product.cant + (product.cantCajas * product.emb.toDouble())) * subTotalconIVA)
        } else {
            holder.lblValor.text = format.format((product.cant + (product.cantCajas * product.conv)) * subTotalconIVA)
        }
        // This second assignment decides the line value. In change mode it is cant × unit price.
        // With boxes it is (cant + cantCajas × emb) × price, for example (3 + 2 × 12) × 1021, and
        // otherwise cantCajas is scaled by conv instead of emb.
        if(isChange) { holder.lblValor.text = format.format(product.cant * subTotalconIVA)}
        else if (isCaja && product.cantCajas>0) {
            holder.lblValor.text = format.format((product.cant + (product.cantCajas * product.emb.toDouble())) * subTotalconIVA)
        } else {
            holder.lblValor.text = format.format((product.cant + (product.cantCajas * product.conv)) * subTotalconIVA)
        }
        // dsct is a fraction, so 0.125 shows as "12.5 %".
        holder.lblDiscount.text = "Descuento: ${String.format("%.1f", product.dsct * 100)} %"
        
        // The quantity field is enabled on every bind, so the background branch always applies the
        // border drawable.
        holder.txtCant.apply {
            isEnabled = true
            Log.e(
                "SearchProductoAdapter",
                "Verificando que tipo = $type"
            )
            if (isEnabled) setBackgroundResource(R.drawable.borde_linear_sp) else setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorBlanco)
            )
            setTextColor(ContextCompat.getColor(context, R.color.colorButton))

            // A zero quantity shows an empty field, except in types 3 and 4, which always show the
            // number.
            var numero_quantity = if ((product.cant > 0.0) || (type == 3) || (type == 4)) {
                App.numberFormat.format(product.cant)
            } else {
                ""
            }

            setText(numero_quantity)
            // Done only clears focus. The focus listener below then stores the value, so typing
            // without leaving the field changes nothing.
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus()
                }
                true
            }
            // Picks between two input types depending on whether decimal input is allowed; if the
            // setting cannot be read, the layout's input type stays.
            kotlin.runCatching {
                inputType =
                    if (Configuracion.validar(Configuracion.VRBL_PERMITIR_INGRESO_DECIMALES)) 8194 else 2
            }
            // The value is stored only when focus is lost. Commas are removed before parsing, and
            // empty or non-numeric text leaves the product unchanged.
            onFocusChangeListener =
                OnFocusChangeListener { view, hasFocus ->
                    txtCant = if (txtCant != view) view as EditText
                    else txtCant

                    if (hasFocus) {
                        if (text.toString() != "") {
                            post { this.setSelection(this.text.length) }
                        }
                    } else {
                        if (text.toString().isEmpty()) {
                            return@OnFocusChangeListener
                        }

                        // tipo 0 sets the exact typed amount, and isCaja false routes it to cant.
                        // The position is the one captured at bind time.
                        calcule(position, 0, text.toString().replace(",", "").toDoubleOrNull() ?: return@OnFocusChangeListener, false)
                    }
                }
        }

        // Mirrors the quantity field, but its value is sent to calcule with isCaja true so it
        // lands in cantCajas outside change mode.
        holder.txtCantCajas.apply {
            isEnabled = true
            if (isEnabled) setBackgroundResource(R.drawable.borde_linear_sp) else setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorBlanco)
            )
            setTextColor(ContextCompat.getColor(context, R.color.colorButton))

            var numero_quantityBox = if ((product.cantCajas > 0.0) || (type == 3) || (type == 4)) {
                App.numberFormat.format(product.cantCajas)
            } else {
                ""
            }
            setText(numero_quantityBox)
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus()
                }
                true
            }
            kotlin.runCatching {
                inputType =
                    if (Configuracion.validar(Configuracion.VRBL_PERMITIR_INGRESO_DECIMALES)) 8194 else 2
            }
            onFocusChangeListener =
                OnFocusChangeListener { view, hasFocus ->
                    txtCantCajas = if (txtCantCajas != view) view as EditText
                    else txtCantCajas

                    if (hasFocus) {
                        if (text.toString() != "") {
                            post { this.setSelection(this.text.length) }
                        }
                    } else {
                        if (text.toString().isEmpty()) {
                            return@OnFocusChangeListener
                        }
                        calcule(position, 0, text.toString().replace(",", "").toDoubleOrNull() ?: return@OnFocusChangeListener, true)
                    }
                }
        }

        // Observations are editable only in type 1. In other types the field is a disabled white
        // box that still shows product.obs.
        holder.txtObs.apply {
            isEnabled = type == 1
            if (isEnabled) setBackgroundResource(R.drawable.borde_linear_sp) else setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorBlanco)
            )
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setText(product.obs)

            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.clearFocus()
                }
                true
            }

            onFocusChangeListener =
                OnFocusChangeListener { view, hasFocus ->
                    txtObs = if (txtObs != view) view as EditText
                    else txtObs

                    if (hasFocus) {
                        if (text.toString() != "") {
                            post { this.setSelection(this.text.length) }
                        }
                    } else {
                        if (text.toString().isEmpty()) {
                            return@OnFocusChangeListener
                        }

                        // Empty text returns early above, so an observation can't be cleared to
                        // empty from this field.
                        obserbacion(position, text.toString())
                    }
                }
        }

        // Focus is cleared first, so any number still being typed is stored before the decrement
        // is applied to it.
        holder.btnMenos.setOnClickListener {
            if (holder.txtCant.isFocused) {
                holder.txtCant.clearFocus()
            }
            val productMenos = products[position]
            if (productMenos.cant > 0) {
                calcule(position, 2, 0.0, false)
            }
            // productMenos is the same object calcule edits, so this reads the count after the
            // decrement. Going from 2 to 1 unchecks the row.
            if (productMenos.cant <= 1) {
                holder.cbSelect.isChecked = false
            }
        }

        // Marks the product selected before incrementing. The flag is set even when calcule then
        // refuses the new amount.
        holder.btnMas.setOnClickListener {
            if (holder.txtCant.isFocused) {
                holder.txtCant.clearFocus()
            }
            products[position].isSelected = true
            calcule(position, 1, 0.0, false)
        }

        holder.btnMenosCajas.setOnClickListener {
            if (holder.txtCantCajas.isFocused) {
                holder.txtCantCajas.clearFocus()
            }
            val productMenos = products[position]
            if (productMenos.cantCajas > 0) {
                calcule(position, 2, 0.0, true)
            }
            if (productMenos.cantCajas <= 1) {
                holder.cbSelect.isChecked = false
            }
        }

        holder.btnMasCajas.setOnClickListener {
            if (holder.txtCantCajas.isFocused) {
                holder.txtCantCajas.clearFocus()
            }
            products[position].isSelected = true
            calcule(position, 1, 0.0, true)
        }

        // Hands the row's product to the listener with the "show" action.
        holder.btnInfo.setOnClickListener {
            iOnClickListener.onClick(products[position], "show")
        }

        // The popup sends "delete" for the delete item and "edit" for any other item.
        holder.btnMore.apply {
            visibility = if (type == 2) View.VISIBLE else View.GONE
            setOnClickListener {
                PopupMenu(context, it).apply {
                    menuInflater.inflate(R.menu.menu_product_document, menu)
                    gravity = Gravity.END
                    setOnMenuItemClickListener { item ->
                        iOnClickListener.onClick(
                            products[position],
                            if (item.itemId == R.id.optionDelete) "delete"
                            else "edit"
                        )
                        true
                    }
                }.show()
            }
        }

        // Outside types 3 and 4 the row is disabled and consumes every touch. Touching it clears
        // focus from the quantity field, which stores the typed amount.
        holder.cardView.apply {
            isEnabled = type == 3 || type == 4
            if (!isEnabled)
                this.setOnTouchListener { view, motionEvent ->
                    if (holder.txtCant.isFocused) {
                        holder.txtCant.clearFocus()
                    }
                    return@setOnTouchListener true
                }
        }

        // The checkbox is shown and usable only in types 3 and 4. Elsewhere it is invisible and,
        // like the card, only clears the quantity focus.
        holder.cbSelect.apply {
            isChecked = product.isSelected
            visibility = if (type == 3 || type == 4) View.VISIBLE else View.INVISIBLE
            isEnabled = type == 3 || type == 4
            if (!isEnabled)
                this.setOnTouchListener { view, motionEvent ->
                    if (holder.txtCant.isFocused) {
                        holder.txtCant.clearFocus()
                    }
                    return@setOnTouchListener true
                }
            // Toggles isSelected on the shared object and rebinds the row so the checkbox reflects
            // the stored flag.
            setOnClickListener {
                if (isEnabled) {
                    products[position] = products[position].also {
                        it.isSelected = !it.isSelected
                    }
                    notifyItemChanged(position)
                } else {
                    if (holder.txtCant.isFocused) {
                        holder.txtCant.clearFocus()
                    }
                }
            }
        }

        // Document type 2 is the only value read specially below.
        val tipoDocumento = App.prefs.getInt("tipoDoc", 0)
        kotlin.runCatching {
            // Quantity controls stay when exceeding stock is allowed, when stock is positive, or
            // in change mode. The outer runCatching skips this whole block if reading the settings
            // throws.
            if (Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO) || product.disp > 0 || isChange) {
                holder.lblValor.visibility = View.VISIBLE
                holder.btnMenos.visibility = View.VISIBLE
                holder.btnMas.visibility = View.VISIBLE
                holder.txtCant.visibility = View.VISIBLE
                holder.cbSelect.visibility = View.VISIBLE
                holder.lblMsgInventario.visibility = View.GONE

                if (isCaja) {
                    if (product.um == "UN") {
                        holder.txtCantCajas.visibility = View.VISIBLE
                        holder.btnMenosCajas.visibility = View.VISIBLE
                        holder.btnMasCajas.visibility = View.VISIBLE
                        holder.txtUnidad.visibility = View.VISIBLE
                        holder.txtCajas.visibility = View.VISIBLE
                    } else {
                        holder.txtCantCajas.visibility = View.GONE
                        holder.btnMenosCajas.visibility = View.GONE
                        holder.btnMasCajas.visibility = View.GONE
                        holder.txtUnidad.visibility = View.GONE
                        holder.txtCajas.visibility = View.GONE
                    }
                } else {
                    // Ocultar componentes si isCaja es false
                    holder.txtCantCajas.visibility = View.GONE
                    holder.btnMenosCajas.visibility = View.GONE
                    holder.btnMasCajas.visibility = View.GONE
                    holder.txtUnidad.visibility = View.GONE
                    holder.txtCajas.visibility = View.GONE
                }
            } else {
                // For document type 2, an item without stock is hidden only when the billing rule
                // also forbids going over stock. If that rule allows it, the earlier visibility
                // stands.
                if (tipoDocumento == 2) {
                    if (!Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
                        holder.lblValor.visibility = View.GONE
                        holder.btnMenos.visibility = View.GONE
                        holder.btnMas.visibility = View.GONE
                        holder.txtCant.visibility = View.GONE
                        holder.cbSelect.visibility = View.GONE
                        holder.lblMsgInventario.visibility = View.VISIBLE

                        holder.txtCantCajas.visibility = View.GONE
                        holder.btnMenosCajas.visibility = View.GONE
                        holder.btnMasCajas.visibility = View.GONE
                        holder.txtUnidad.visibility = View.GONE
                        holder.txtCajas.visibility = View.GONE
                    }
                } else {
                    // Any other document type always hides the controls and shows the out-of-stock
                    // message for an item without stock.
                    holder.lblValor.visibility = View.GONE
                    holder.btnMenos.visibility = View.GONE
                    holder.btnMas.visibility = View.GONE
                    holder.txtCant.visibility = View.GONE
                    holder.cbSelect.visibility = View.GONE
                    holder.lblMsgInventario.visibility = View.VISIBLE

                    holder.txtCantCajas.visibility = View.GONE
                    holder.btnMenosCajas.visibility = View.GONE
                    holder.btnMasCajas.visibility = View.GONE
                    holder.txtUnidad.visibility = View.GONE
                    holder.txtCajas.visibility = View.GONE
                }
            }
        }

        // Service rows blank out every price and stock label but keep the observations field
        // visible.
        if (servicio) {
            holder.lblValor.text = ""
            holder.lblDiscount.text = ""
            holder.lblVrUnitario.text = ""
            holder.lblInventario.text = ""
            holder.observacionesmenu.visibility = View.VISIBLE
        }


        // An observation of only one character is shown as empty.
        if (isChageDocument) {
            if (product.obs.isNotEmpty() && product.obs.length > 1) {
                holder.txtObs.setText(product.obs)
            } else {
                holder.txtObs.setText("")
            }
            holder.observacionesmenu.visibility = View.VISIBLE
        }

        // The merchandiser flag runs after the service and change-document blocks, so it blanks
        // the labels and hides observations even when those flags are also set.
        if (isMercaderista) {
            holder.lblValor.text = ""
            holder.lblDiscount.text = ""
            holder.lblVrUnitario.text = ""
            holder.lblInventario.text = ""
            holder.observacionesmenu.visibility = View.GONE
            holder.lblMsgInventario.visibility = View.GONE
        }


        // Without any reasons the change menu is hidden, even though the change block above showed
        // it.
        if ((isChange || isPqr) && ordersViewModel.getMotivos().isEmpty()) {
            holder.menuCambios.visibility = View.GONE
        }
        val adapterSpinner = ArrayAdapter(basecontex, android.R.layout.simple_spinner_item, ordersViewModel.getMotivos())

        // Especificar el layout a usar cuando la lista de opciones aparece
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.spOptionMotivo.adapter = adapterSpinner
        // Selects the reason whose code equals the cantCajas stored earlier. If no code matches,
        // the spinner keeps its default selection.
        if (isChange) ordersViewModel.getmotivosid().indexOfFirst { it.codeMotivo.toDouble() == product.cantCajas }.takeIf { it >= 0 }?.let { holder.spOptionMotivo.setSelection(it) }

        // This position is the spinner's position, which shadows the row position. It indexes
        // getmotivosid(), which is expected to follow the same order as getMotivos().
        holder.spOptionMotivo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (isChange) {

                    if (ordersViewModel.getmotivosid().isNotEmpty()) {
                        val codeMotivo = ordersViewModel.getmotivosid().get(position).codeMotivo.toDouble()
                        // The chosen reason code is written into cantCajas, which in change mode
                        // is not a box count.
                        product.cantCajas = codeMotivo
                    }
                    kotlin.runCatching {
                        // Since runCatching is inline, this return leaves onItemSelected; without
                        // a view model the code stays only on the product.
                        if (viewModel == null) return
                        with(viewModel){
                            upsetItems(product)
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // With a valid URL the spinner shows until Glide reports back; otherwise any pending load
        // into this recycled view is cancelled and the no-image text shows.
        if (validUrl(product.img)) {
            holder.tvNoImage.visibility = View.INVISIBLE
            holder.progress.visibility = View.VISIBLE
            holder.imgProduct.visibility = View.GONE
            // Depends on onCreateViewHolder having stored the context; the !! throws if it has
            // not.
            Glide.with(context!!).load(product.img)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.imgProduct.setImageResource(R.drawable.cargando)
                        holder.progress.visibility = View.GONE
                        holder.imgProduct.visibility = View.GONE
                        // Returning false lets Glide still run its default failure handling on the
                        // target after the image view is hidden.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.progress.visibility = View.GONE
                        holder.imgProduct.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(holder.imgProduct)
        } else {
            Glide.with(context!!).clear(holder.imgProduct)
            holder.imgProduct.setImageResource(R.drawable.cargando)
            holder.progress.visibility = View.GONE
            holder.imgProduct.visibility = View.GONE
            holder.tvNoImage.visibility = View.VISIBLE
        }

        // Runs last, so for every row it decides the final visibility of the quantity field, its
        // buttons, the line value, the info button and the PQR checkbox, including rows the
        // inventory step hid.
        if (isPqr) {
            isCaja = false
            holder.txtCant.visibility = View.GONE
            holder.btnMenos.visibility = View.GONE
            holder.btnMas.visibility = View.GONE
            holder.lblValor.visibility = View.GONE
            holder.btnInfo.visibility = View.GONE
            holder.btnCheck.visibility = View.VISIBLE
        } else {
            holder.txtCant.visibility = View.VISIBLE
            holder.btnMenos.visibility = View.VISIBLE
            holder.btnMas.visibility = View.VISIBLE
            holder.lblValor.visibility = View.VISIBLE
            holder.btnInfo.visibility = View.VISIBLE
            holder.btnCheck.visibility = View.GONE
        }
    }

    /**
     * Counts the rows in the current list, which may be the list object passed to onLoadList.
     */
    override fun getItemCount(): Int = products.size

    /**
     * Applies a quantity change to the row at position. tipo 1 adds one, tipo 2 subtracts one, and
     * any other tipo sets the exact cant given. The box count changes only when isCaja is true and
     * the adapter is not in change mode; otherwise cant changes. Each check below returns early
     * without storing cantSelect, except that a cant above a positive stock stores the stock left.
     */
    private fun calcule(position: Int, tipo: Int, cant: Double, isCaja: Boolean) {
        // Document type 2 picks the billing inventory rule further down.
        val tipoDoc = App.prefs.getInt("tipoDoc", 0)
        // Refuses a negative position such as RecyclerView.NO_POSITION, and any position when the
        // list is empty.
        if (position < 0 || products.isEmpty()) return
        val product = products[position]
        val cantSelect = when (tipo) {
            // Outside change mode, box edits step cantCajas; in change mode every edit steps cant.
            // A decrement never goes below 0, so 0 − 1 gives 0.
            1 -> ((if (isCaja && !isChange) product.cantCajas else product.cant) + 1.0)
            2 -> maxOf((if (isCaja && !isChange) product.cantCajas else product.cant) - 1.0, 0.0)
            else -> cant
        }

        // Verificar si el producto ya fue seleccionado antes con una unidad diferente
        val existingProduct = viewModel?.productsSelect?.value?.find { it.idArt == product.idArt }
        // Refuses a product whose reference is already picked with a positive quantity in another
        // unit, and empties the last focused quantity field.
        if (existingProduct != null && existingProduct.cant > 0 && existingProduct.um != product.um) {
            viewModel?.error?.value = "Ya se encuentra agregado un producto con la misma referencia"
            txtCant?.setText("")
            return
        }

        // Recuperar la cantidad máxima de pedido y la cantidad ya pedida
        val cantMax = viewModel?.getCantMax(product.idArt.toInt()) ?: 0.0
        // The cap counts only when positive. With cantMax 10, cantPed 7 and cantSelect 4, 10 − 11
        // < 0 refuses the change and rebinds to show the stored amount.
        if (cantMax > 0) {
            val cantPed = viewModel?.getCantPed(product.idArt.toInt()) ?: 0.0
            if (cantMax - (cantPed + cantSelect) < 0)  {
                viewModel?.error?.value = context?.getString(R.string.cantidad_maxima_, product.art)
                notifyItemChanged(position)
                return
            }
        }

        // Since runCatching is inline, the returns inside leave calcule. An exception in here,
        // such as a missing user, is caught, and the new amount is then stored without a stock
        // check.
        kotlin.runCatching {
            // For boxes the check counts total units. 2 boxes with emb 12 plus cant 3 gives 27.
            val unidadesSelect = if (isCaja && !isChange) cantSelect * product.emb.toDouble() + product.cant else cantSelect
            // The stock check runs only when exceeding stock is not allowed and not in change
            // mode. Merchandisers are never refused by it.
            if (!Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO) && !isChange) {
                if(tipoDoc == 2) {
                    if(!Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
                        val usuario: UsuarioResponse = UsuarioDTO().usuario!!
                        val inventory = InventarioSyncDTO().getInventario(product.idArt.toInt(),usuario.idAgencia.toString())
                        val inventario = if(inventory != null){
                            // Available stock is stk minus the absolute pending amount. With stk
                            // 20 and pd −5 this gives 15.
                            inventory.stk- (if(inventory.pd<0E0) -1*inventory.pd else inventory.pd)
                        }else{
                            0.0
                        }
                        if(unidadesSelect > inventario && !isMercaderista ){
                            viewModel?.error?.value = context?.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art)
                            // On overflow cant is clamped to the available stock and saved as if
                            // typed; with no stock left, or for a change to the box count, the
                            // change is only refused.
                            if (!isCaja && inventario > 0) return calcule(position, 0, inventario, false)
                            notifyItemChanged(position)
                            return
                        }
                    }
                }else{
                    // Document types other than 2 always check against the agency's stock here.
                    val usuario: UsuarioResponse = UsuarioDTO().usuario!!
                    val inventory = InventarioSyncDTO().getInventario(product.idArt.toInt(),usuario.idAgencia.toString())
                    val inventario = if(inventory != null){
                        inventory.stk- (if(inventory.pd<0E0) -1*inventory.pd else inventory.pd)
                    }else{
                        0.0
                    }
                    if(unidadesSelect > inventario && !isMercaderista ){
                        viewModel?.error?.value = context?.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art)
                        if (!isCaja && inventario > 0) return calcule(position, 0, inventario, false)
                        notifyItemChanged(position)
                        return
                    }
                }
            }
            // A second stock check for document type 2 when the billing rule forbids going over
            // stock. It repeats the type 2 path above with the same result.
            if(!Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)){
                if((!isChange) && (tipoDoc == 2) && !Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
                    val usuario: UsuarioResponse = UsuarioDTO().usuario!!
                    val inventory = InventarioSyncDTO().getInventario(product.idArt.toInt(),usuario.idAgencia.toString())
                    val inventario = if(inventory != null){
                        inventory.stk- (if(inventory.pd<0E0) -1*inventory.pd else inventory.pd)
                    }else{
                        0.0
                    }
                    if(unidadesSelect > inventario && !isMercaderista ){
                        viewModel?.error?.value = context?.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art)
                        if (!isCaja && inventario > 0) return calcule(position, 0, inventario, false)
                        notifyItemChanged(position)
                        return
                    }
                }
            }
        }
        // Actualizar la cantidad en la caja o unidad
        if (isCaja && !isChange) {
            // Outside change mode, box edits land in cantCajas and all others in cant. precio_neto
            // is then (subtotal × iva + subtotal) × units. For example, subtotal 1000 and iva 0.19
            // with 2 boxes of 12 plus 3 units gives 1190 × 27.
            product.cantCajas = cantSelect
        } else {
            product.cant = cantSelect
        }

        // Calcular el total con la cantidad en caja si aplica, o la unidad
        product.precio_neto = if (isCaja && !isChange && product.cantCajas > 0) {
            ((product.subtotal * product.iva.replace("\"\"","").toDouble()) + product.subtotal) * (product.cantCajas * product.emb.toDouble() + product.cant)
        } else {
            ((product.subtotal * product.iva.replace("\"\"","").toDouble()) + product.subtotal) * product.cant
        }

        // Pushes the edited product to the view model, rebinds the row, and in type 2 tells the
        // listener to "update" with no product.
        kotlin.runCatching {
            products[position] = product
            refreshSelect(product)
            notifyItemChanged(position)
            if (type == 2) iOnClickListener.onClick(null, "update")
        }
    }

    /**
     * Stores an observation on the row's product and reports it the same way calcule reports a
     * quantity change.
     */
    private fun obserbacion(position: Int, obs: String ) {
        if (position < 0 || products.isEmpty()) return
        val product = products[position]
        product.obs = obs
        kotlin.runCatching {
            products[position] = product
            refreshSelect(product)
            notifyItemChanged(position)
            if (type == 2) iOnClickListener.onClick(null, "update")
        }
    }

    /**
     * Counts are zeroed after removal, so the view model receives the product with no quantities.
     * The adapter list no longer holds it.
     */
    fun deleteProduct(product: ArticuloFacturaSync) {
        products.remove(product)
        notifyDataSetChanged()
        product.cant = 0.0
        product.cantCajas = 0.0
        refreshSelect(product)
    }
    /**
     * Rebinds every row and asks the view model to refresh offers and pending items. The adapter's
     * own list is not changed.
     */
    fun deleteProductOferta() {
        notifyDataSetChanged()
        refreshSelectOferta()
    }

    /**
     * Does nothing when the adapter was built without a view model. Otherwise it pushes the
     * product and then reloads pending items, in that order.
     */
    private fun refreshSelect(product: ArticuloFacturaSync) {
        if (viewModel == null) return
        with(viewModel) {
            upsetItems(product)
            getItemsPending()
        }
    }
    private fun refreshSelectOferta() {
        if (viewModel == null) return
        with(viewModel) {
            upsetItemsOferta()
            getItemsPending()
        }
    }

    /**
     * Rebinds every row with the same idArt, in any unit, without changing the stored objects.
     */
    fun uploadItem(t: ArticuloFacturaSync) {
        products.forEachIndexed { i, art ->
            if (t.idArt == art.idArt) notifyItemChanged(i)
        }
    }

    /**
     * Replaces and rebinds only rows whose idArt and um both match. If several rows match, each is
     * replaced by the same object.
     */
    fun upsetItem(t: ArticuloFacturaSync) {
        products.forEachIndexed { i, art ->
            if (t.idArt == art.idArt && t.um == art.um) {
                products[i] = t
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Looks up the views once per holder. Every ID must exist in both the product layouts and the
     * bina layout, or findViewById returns null and the non-null field throws.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblDescripcion: TextView = view.findViewById(R.id.lblDescripcion)
        val lblValor: TextView = view.findViewById(R.id.lblValor)
        val lblCodigo: TextView = view.findViewById(R.id.lblCodigo)
        val lblDiscount: TextView = view.findViewById(R.id.lblDiscount)
        val txtCant: EditText = view.findViewById(R.id.txtCant)
        val btnMas: Button = view.findViewById(R.id.btnMas)
        val btnMenos: Button = view.findViewById(R.id.btnMenos)
        val btnInfo: ImageButton = view.findViewById(R.id.btnInfo)
        val btnMore: ImageButton = view.findViewById(R.id.btnMore)

        val txtUnidad: TextView = view.findViewById(R.id.txtUnidad)
        val txtCajas: TextView = view.findViewById(R.id.txtCajas)

        val btnCheck: CheckBox = view.findViewById(R.id.btnCheck)
        val txtCantCajas: EditText = view.findViewById(R.id.txtCantCaja)
        val txtObs: EditText = view.findViewById(R.id.txtObs)

        val btnMasCajas: Button = view.findViewById(R.id.btnMasCaja)
        val btnMenosCajas: Button = view.findViewById(R.id.btnMenosCaja)

        val cvColor: View = view.findViewById(R.id.cv_color)

        val lblVrUnitario: TextView = view.findViewById(R.id.lblVrUnitario)
        val lblInventario: TextView = view.findViewById(R.id.lblInventario)

        val progress: ProgressBar = view.findViewById(R.id.progress)
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)

        val cardView: ConstraintLayout = view.findViewById(R.id.cardView)
        val lblMsgInventario: TextView = view.findViewById(R.id.lblMsgInventario)
        val cbSelect: CheckBox = view.findViewById(R.id.cbSelect)
        val tvNoImage: TextView = view.findViewById(R.id.tv_no_image)
        val observacionesmenu: TextInputLayout = view.findViewById(R.id.observacionesmenu)
        val spOptionMotivo: Spinner = view.findViewById(R.id.spOptionMotivo)
        val menuCambios: LinearLayout = view.findViewById(R.id.menuCambios)
    }
}
