/*
 * Shows a list of billing articles whose quantities the user changes with plus and minus buttons,
 * by typing, or with a checkbox. Rows come in through onLoad and are drawn in onBindViewHolder.
 * Every quantity change goes through calcule, which checks it against the view model's selection,
 * maximum quantity and inventory. It then stores the quantity and net price on the row, passes the
 * row to the view model through refreshSelect, and redraws. The constructor's type and isChange
 * decide which layout is used, which controls show, and whether stock limits apply.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.text.NumberFormat

/**
 * Types 3 and 4 use the item_bina_list layout and enable the checkbox, and type 2 shows the
 * more-menu and reports "update" after each quantity change. The attributes initializer
 * dereferences viewModel with !!, so a view model must be passed even though the parameter
 * defaults to null.
 */
class SearchProductAdapter2(
    private val iOnClickListener: IOnClickListener,
    private val viewModel: SearchProductVM? = null,
    private val type: Int = 1,
    private val isChange: Boolean = false
):RecyclerView.Adapter<SearchProductAdapter2.MyViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read later by onBindViewHolder, calcule and
     * Glide, so it is only usable after the first holder is created.
     */
    private var context: Context? = null
    private var attributeDcto: AtributoEspecialesSync? = null
    private var attributeDctoF: AtributoEspecialesSync? = null
    /**
     * Holds whichever quantity field last gained or lost focus; calcule empties it when the
     * article is already added in another unit.
     */
    var txtCant: EditText? = null
    /**
     * On first use, sets maximumFractionDigits to 0 on App.currencyFormat, so prices are shown
     * without decimals.
     */
    private val format: NumberFormat by lazy { App.currencyFormat.apply { maximumFractionDigits = 0 } }
    /**
     * Rows in display order; calcule and the checkbox mutate entries in place, and upsetItem
     * replaces them.
     */
    private var products: MutableList<ArticuloFacturaSync> = mutableListOf()
    /**
     * Loaded once at construction for the view model's idEmp.
     */
    private val attributes: List<AtributoEspecialesSync>? =
        AttributesSpecialDTO().getAttributes(viewModel!!.idEmp)

    /**
     * The size is read before clearing so the removal range covers every old row; an empty list
     * notifies a range of zero.
     */
    fun clear() {
        val size = products.size
        products.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Appends without checking for duplicates and notifies only the new last index.
     */
    fun onLoad(product: ArticuloFacturaSync) {
        products.add(product)
        notifyItemInserted(products.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    if(type == 3 || type == 4) R.layout.item_bina_list else R.layout.item_product_list,
                    parent,
                    false
                )
        )
    }


    /**
     * Matches the trimmed colour name; any other name gets the same grey as a product with no
     * colour, e.g. " Verde " gives "#89C210".
     */
    private fun loadColor(color: String): String{
        return when(color.trim().toString()) {
            "Rojo" -> "#E74C3C"
            "Amarillo" -> "#FFCE30"
            "Verde" -> "#89C210"
            else -> "#C3C3C3"
        }
    }

    /**
     * The click and focus listeners capture position and index products with it, so they depend on
     * the notifyDataSetChanged calls elsewhere to rebind rows after the list changes.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val product = products[position]
        attributeDcto = attributes?.find { it.idTipo == 18}
        attributeDctoF = attributes?.find { it.idTipo == 3}
        holder.lblDescripcion.text = product.art + " - " + product.um
        // Both branches set black text; only the colour swatch differs.
        if(product.color.isNullOrEmpty().not()){
            holder.lblDescripcion.setTextColor(Color.parseColor("#000000"))
            holder.cvColor.setBackgroundColor(Color.parseColor(this@SearchProductAdapter2.loadColor(product.color)))
        }else{
            holder.lblDescripcion.setTextColor(Color.parseColor("#000000"))
            holder.cvColor.setBackgroundColor(Color.parseColor("#C3C3C3"))
        }
        holder.lblCodigo.text = context?.getString(R.string.codigo__, product.codArt)
        // The discount is taken on the unit value unless VRBL_DESCUENTO_SOBRE_BASE is on, in which
        // case it is taken on the subtotal value.
        val vr =
            if(Configuracion.validar(Configuracion.VRBL_DESCUENTO_SOBRE_BASE).not())
                product.vrUnitario
            else
                product.vrSubTotal

        val desc = vr * product.dsct
        // Other taxes scaled by conv are added first, IVA is applied to that sum, and the discount
        // is subtracted last. For example, subtotal 1000, otImp 50, conv 2, iva "0.19", base 1000
        // and dsct 0.1 give 1100 + 209 − 100 = 1209.
        var vrUnitario = product.subtotal + product.otImp.toDouble()*product.conv
        vrUnitario += (product.iva.replace("\"\"","").toDouble()*vrUnitario) - desc
        holder.lblVrUnitario.text = context?.getString(R.string.precio__, format.format(vrUnitario))
        // In change mode the packaging amount replaces availability, and disp is truncated to a
        // whole number for display.
        holder.lblInventario.text = if(isChange.not())holder.lblInventario.context.getString(R.string.inventario__,product.disp.toInt().toString())  else holder.lblInventario.context.getString(R.string.emb_,  App.numberFormat.format(product.emb.toData("D")))
        holder.lblInventario.setTextColor(
            ContextCompat.getColor(
                holder.lblInventario.context,
                if (product.disp > 0.0 || isChange) R.color.color_gris6 else R.color.colorRojo
            )
        )
        // dsct is a fraction shown as a Double percentage, so 0.15 shows as "15.0 %".
        holder.lblDiscount.text = "Descuento: ${(product.dsct * 100)} %"
        holder.lblValor.text = format.format(vrUnitario * product.cant)

        with(holder.txtCant) {
            setTextColor(ContextCompat.getColor(this.context, R.color.colorButton))
            // A zero quantity shows an empty field, except in types 3 and 4, which show 0.
            setText(if(product.cant > 0 || type == 3 || type == 4) App.numberFormat.format(product.cant) else "")

            // Every editor action is consumed; Done clears focus, and losing focus runs the focus
            // listener below, which commits the amount.
            setOnEditorActionListener { tv, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        tv.clearFocus()
                    }
                }
                true
            }
            inputType =
                if (Configuracion.validar(Configuracion.VRBL_PERMITIR_INGRESO_DECIMALES)) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else InputType.TYPE_CLASS_NUMBER

            // On gain, moving the cursor to the end is posted so it runs after the focus change
            // finishes. On loss, commas are stripped before parsing, so "1,250" becomes 1250.0,
            // and empty or unparseable text changes nothing.
            onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                (view as EditText).also { txtCant = it }
                if (b) {
                    if (this.text.toString() != "") {
                        post { this.setSelection(this.text.length) }
                    }
                } else {
                    if (this.text.toString().isEmpty()) return@OnFocusChangeListener
                    calcule(
                        position,
                        cant = this.text.toString().replace(",", "").toDoubleOrNull() ?: return@OnFocusChangeListener
                    )
                }
            }
        }
        // Clearing focus first commits any typed amount before the decrement. The checkbox test
        // runs after calcule, so going from 2 to 1 unchecks it.
        holder.btnMenos.setOnClickListener {
            if (holder.txtCant.isFocused) holder.txtCant.clearFocus()
            if (products[position].cant > 0) calcule(position, 2)
            if (products[position].cant <= 1) holder.cbSelect.isChecked = false
        }

        // Marks the row selected before adding one unit, so the selection pushed to the view model
        // carries the flag.
        holder.btnMas.setOnClickListener {
            if(holder.txtCant.isFocused) holder.txtCant.clearFocus()
            products[position].also { it.isSelected = true }
            calcule(position, 1)
        }

        holder.btnInfo.setOnClickListener {
            iOnClickListener.onClick(products[position], "show")
        }

        // The menu sends "delete" for the delete option and "edit" for any other item.
        holder.btnMore.apply {
            visibility = if(type == 2) View.VISIBLE else View.GONE
            setOnClickListener {
                PopupMenu(this.context, it).apply {
                    menuInflater.inflate(R.menu.menu_product_document, this.menu)
                    gravity = Gravity.END
                    setOnMenuItemClickListener {
                        iOnClickListener.onClick(
                            products[position],
                            if (it.itemId == R.id.optionDelete) "delete" else "edit"
                        )
                        true
                    }
                    show()
                }
            }
        }

        // The card is disabled just before the check, so the touch listener is always installed.
        // It consumes every touch on the card and only clears quantity focus, which commits a
        // typed amount.
        holder.cardView.apply {
            isEnabled = false
            if (this.isEnabled) return@apply
            setOnTouchListener { v, event ->
                if (holder.txtCant.isFocused) holder.txtCant.clearFocus()
                true
            }
        }

        // Outside types 3 and 4 the box is hidden and disabled, and touches only clear quantity
        // focus. The inventory block below sets its visibility again, so that block decides what
        // is finally shown.
        holder.cbSelect.apply {
            this.isChecked = product.isSelected
            this.visibility = if(type == 3 || type == 4) View.VISIBLE else View.INVISIBLE
            this.isEnabled = type == 3 || type == 4
            if (this.isEnabled) return@apply
            setOnTouchListener { v, event ->
                if (holder.txtCant.isFocused) holder.txtCant.clearFocus()
                true
            }
        }
        // Toggles the row's isSelected and redraws every row so the box shows the new state;
        // unlike calcule, this does not notify the view model.
        holder.cbSelect.setOnClickListener{
            if(holder.cbSelect.isEnabled){
                products[position].also {
                    it.isSelected = !it.isSelected
                }
                products[position] = products[position]
                notifyDataSetChanged()
            }else{
                if (holder.txtCant.isFocused) holder.txtCant.clearFocus()
            }
        }

        // When stock may not be exceeded, the article has none and the list is not in change mode,
        // every quantity control is hidden and a message is shown instead.
        if(Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO).not() && product.disp <= 0 && isChange.not())
        {
            holder.lblValor.visibility = View.GONE
            holder.btnMenos.visibility = View.GONE
            holder.btnMas.visibility = View.GONE
            holder.txtCant.visibility = View.GONE
            holder.cbSelect.visibility = View.GONE
            holder.lblMsgInventario.visibility = View.VISIBLE
        }else{
            holder.lblValor.visibility = View.VISIBLE
            holder.btnMenos.visibility = View.VISIBLE
            holder.btnMas.visibility = View.VISIBLE
            holder.txtCant.visibility = View.VISIBLE
            holder.cbSelect.visibility = View.VISIBLE
            holder.lblMsgInventario.visibility = View.GONE
        }

        // The spinner shows until a Glide callback fires. Both callbacks return false, so Glide
        // still updates the target itself, and a failed load hides the image.
        if(validUrl(product.img)){
            holder.tvNoImage.visibility = View.INVISIBLE
            holder.progress.visibility = View.VISIBLE
            holder.imgProduct.visibility = View.GONE
            Glide.with(context!!)
                .load(product.img)
                .listener(object : RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.imgProduct.setImageResource(R.drawable.cargando)
                        holder.progress.visibility = View.GONE
                        holder.imgProduct.visibility = View.GONE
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
        }else{
            // Clearing any pending request keeps a recycled view from receiving an image meant for
            // an earlier row.
            Glide.with(context!!).clear(holder.imgProduct)
            holder.imgProduct.setImageResource(R.drawable.cargando)
            holder.progress.visibility = View.GONE
            holder.imgProduct.visibility = View.GONE
            holder.tvNoImage.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the row by equality, then zeroes its quantity and passes it to the view model, so
     * the view model receives the article with quantity 0.
     */
    fun deleteProduct(product: ArticuloFacturaSync) {
        products.remove(product)
        notifyDataSetChanged()
        product.cant = 0.0
        refreshSelect(product)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Checks run in order: same article in another unit, maximum quantity, then inventory. The
     * first two post an error and return. The inventory check posts its error and clamps the
     * quantity to what is available, which is then saved like any other.
     */
    private fun calcule(position: Int, tipo: Int = 0, cant: Double = 0.0) {
        // Returns on a negative position or an empty list.
        if(position < 0 || products.isEmpty()) return
        val product = products[position]
        var calculo = cant
        // tipo 1 adds one unit, tipo 2 removes one; otherwise the given amount is used
        when (tipo) {
            1 -> calculo = product.cant + 1
            2 -> calculo = maxOf(product.cant - 1, 0.0)
        }


        // Matched by idArt only. An article that already has a quantity under a different unit
        // blocks the change and empties the last focused field.
        val productSelect = viewModel?.productsSelect?.value?.find { it.idArt == product.idArt }
        if(productSelect != null){
            if(productSelect.cant > 0.0 && productSelect.um != product.um){
                viewModel?.error?.value = "Ya se encuentra agregado un producto con la misma referencia"
                txtCant?.setText("")
                return
            }
        }
        // A maximum of 0 means no limit. For example, with a maximum of 10, 7 already ordered and
        // a request of 4, rest is −1, so an error is posted and nothing is saved, and the redraw
        // puts back the stored quantity.
        val cntMax = viewModel?.getCantMax(product.idArt.toInt()) ?: 0.0
        if(cntMax > 0.0){
            val sum = (viewModel?.getCantPed(product.idArt.toInt()) ?: 0.0) + calculo
            val rest = cntMax - sum
            if(rest < 0.0){
                viewModel?.error?.value = context?.getString(R.string.cantidad_maxima_, product.art)
                notifyDataSetChanged()
                return
            }
        }

        if(Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO).not() && isChange.not()){
            val user = UsuarioDTO().usuario
            // Requires a current user, since idAgencia is read through !!.
            val datoInventario =
                InventarioSyncDTO().getInventario(product.idArt.toInt(), user!!.idAgencia.toString())
            var dispt = 0.0
            if(datoInventario != null){

                // Available stock is stk minus the absolute value of pd, e.g. stk 20 and pd −5
                // leave 15. With no inventory record dispt stays 0, so any positive request is cut
                // to 0.
                dispt = datoInventario.stk -
                        (if(datoInventario.pd < 0) -1 * datoInventario.pd else datoInventario.pd)
            }
            if(calculo > dispt){
                viewModel?.error?.value = context?.getString(R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art)
                // The quantity is clamped to the stock left (none when it is negative) and saved
                // below, so the row and the selection hold the most that can be ordered.
                calculo = maxOf(dispt, 0.0)
            }
        }

        product.cant = calculo
        // The net unit price is subtotal × (1 + iva), e.g. 1000 × 1.19 = 1190. Unlike the
        // displayed price, it leaves out other taxes and the discount.
        val neto = (product.subtotal + (product.subtotal*product.iva.replace("\"\"","").toDouble()))
        product.precio_neto = neto*product.cant

        // Writes back the same object and hands it to the view model before redrawing.
        products[position] = product
        refreshSelect(product)
        notifyDataSetChanged()
        // Type 2 reports "update" with no product after every stored change.
        if (this.type == 2) {
            iOnClickListener.onClick(null, "update")
        }
    }

    /**
     * Does nothing without a view model; otherwise hands the row to upsetItems.
     */
    private fun refreshSelect(product: ArticuloFacturaSync){
        viewModel ?: return
        viewModel.upsetItems(product)
    }

    /**
     * Looks up each view once per holder, and both layouts must have every id. The first four
     * fields are declared non-null, so a layout without one of those ids fails when the holder is
     * created.
     */
    class MyViewHolder(view: View):RecyclerView.ViewHolder(view) {
        val lblDescripcion: TextView = itemView.findViewById(R.id.lblDescripcion)
        val lblValor: TextView = itemView.findViewById(R.id.lblValor)
        val lblCodigo: TextView = itemView.findViewById(R.id.lblCodigo)
        val txtCant: EditText = itemView.findViewById(R.id.txtCant)
        val btnMas = itemView.findViewById<Button>(R.id.btnMas)
        val btnMenos = itemView.findViewById<Button>(R.id.btnMenos)
        val btnInfo = itemView.findViewById<ImageButton>(R.id.btnInfo)
        val btnMore = itemView.findViewById<ImageButton>(R.id.btnMore)
        val lblDiscount = itemView.findViewById<TextView>(R.id.lblDiscount)
        val cvColor = itemView.findViewById<View>(R.id.cv_color)
        val lblVrUnitario = itemView.findViewById<TextView>(R.id.lblVrUnitario)
        val lblInventario = itemView.findViewById<TextView>(R.id.lblInventario)
        val progress = itemView.findViewById<ProgressBar>(R.id.progress)
        val imgProduct = itemView.findViewById<ImageView>(R.id.imgProduct)
        val cardView = itemView.findViewById<ConstraintLayout>(R.id.cardView)
        val lblMsgInventario = itemView.findViewById<TextView>(R.id.lblMsgInventario)
        val cbSelect = itemView.findViewById<CheckBox>(R.id.cbSelect)
        val tvNoImage = itemView.findViewById<TextView>(R.id.tv_no_image)
    }

    /**
     * Redraws every row once for each row with the same idArt, without changing the stored data.
     */
    fun uploadItem(t: ArticuloFacturaSync) {
        products.forEachIndexed { index, sync ->
            if(t.idArt == sync.idArt) notifyDataSetChanged()
        }
    }

    /**
     * Replaces, in place, every row that matches both idArt and um, so the position is kept and
     * the list redraws once per match.
     */
    fun upsetItem(t: ArticuloFacturaSync) {
        products.forEachIndexed { index, articuloFacturaSync ->
            if(t.idArt == articuloFacturaSync.idArt && t.um == articuloFacturaSync.um){
                products[index] = t
                notifyDataSetChanged()
            }
        }
    }
}
