/*
 * Shows a list of supplier articles, one row each, with the name, stock, code and EAN and an
 * editable quantity with plus and minus buttons. onLoad hands the adapter the list, and binding
 * prefills each quantity from the view model's selection. Typed quantities are committed only when
 * their field loses focus, while the buttons commit at once. Either way the list item is updated
 * and passed to the view model's upsetArt. The adapter also remembers the last focused quantity
 * field so that clearFocus() can force a pending typed value to be committed.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel.SearchProductProviderVM
import co.jaldenia.abako.abako.utils.hideKeyboard

class SearchProductProviderAdapter(private val viewModel: SearchProductProviderVM) :
    RecyclerView.Adapter<SearchProductProviderAdapter.MyViewHolder>() {

    /**
     * Replaced as a whole by onLoad; quantity edits change its items in place.
     */
    private var products = mutableListOf<ArticulosProveedorSync>()
    /**
     * The last quantity field that gained focus, or null before any has; only used by
     * clearFocus().
     */
    private var txtCant: EditText? = null

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: LinearLayout = view.findViewById(co.jaldenia.abako.common.R.id.layout)
        val lblNombre: TextView = view.findViewById(R.id.lblNombre)
        val btnMenos: ImageButton = view.findViewById(R.id.btnMenos)
        val txtCant: EditText = view.findViewById(R.id.txtCant)
        val btnMas: ImageButton = view.findViewById(R.id.btnMas)

        val layoutInv: LinearLayout = view.findViewById(R.id.layoutInv)
        val layoutCod: LinearLayout = view.findViewById(R.id.layoutCod)
        val layoutEan: LinearLayout = view.findViewById(R.id.layoutEan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_provider, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = products[position]

        holder.run {
            lblNombre.text = item.art

            layoutInv.apply {
                findViewById<TextView>(R.id.lbl1).text = context.getString(R.string.stock)
                findViewById<TextView>(R.id.lbl2).text = App.numberFormat.format(item.inventario)
            }
            layoutCod.apply {
                findViewById<TextView>(R.id.lbl1).text = context.getString(R.string.codigo)
                findViewById<TextView>(R.id.lbl2).text = item.cod
            }
            layoutEan.apply {
                findViewById<TextView>(R.id.lbl1).text = context.getString(R.string.ean)
                findViewById<TextView>(R.id.lbl2).text = item.ean
            }

            layout.also {
                it.setOnClickListener {
                    if (txtCant.isFocused) txtCant.clearFocus()
                }
                // Touching the row background takes focus from the quantity field, which commits
                // its typed value through the focus listener below.
                it.setOnTouchListener { _, _ ->
                    if (txtCant.isFocused) txtCant.clearFocus()
                    true
                }
            }

            // The field is prefilled from the view model's selection, matched by cod, and the item
            // takes that quantity, so plus and minus start from it. A missing product or a
            // quantity of zero shows an empty field.
            val art = viewModel.listProductSelect.firstOrNull { a -> a.cod == item.cod }
            if (art != null) item.cant = art.cant
            txtCant.also {
                it.setText(if (art != null && art.cant > 0) art.cant.toString() else "")
                // Gaining focus moves the cursor to the end, and losing focus parses and commits
                // the typed quantity.
                it.setOnFocusChangeListener { view, focused ->
                    // Remember the last focused quantity field so clearFocus() can release it
                    if (this@SearchProductProviderAdapter.txtCant != view) {
                        this@SearchProductProviderAdapter.txtCant = view as EditText
                    }
                    if (focused) {
                        if (it.text.toString() != "") {
                            // Posting defers the selection until the focus change has finished, so
                            // the cursor lands after the last character.
                            it.post { it.setSelection(it.text.length) }
                        }
                    } else {
                        // A comma is read as a decimal point and the value is truncated, so "2,5"
                        // becomes 2, while empty or unparsable text such as "abc" becomes 0.
                        val strCants = txtCant.text.toString().replace(",", ".")
                        val cant = if (strCants.isNotEmpty()) strCants.toDoubleOrNull()?.toInt() ?: 0 else 0
                        val product = products[position]
                        // An unchanged quantity returns early, so merely moving focus through a
                        // field writes nothing to the view model.
                        if (cant == product.cant) return@setOnFocusChangeListener


                        product.cant = cant
                        products[position] = product
                        saveProduct(product)
                    }
                }
                // Done clears focus, which runs the commit above before the keyboard is hidden.
                it.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        txtCant.clearFocus()
                        txtCant.hideKeyboard(it.context)
                        true
                    } else false
                }
            }
            // Clearing focus first commits any typed value, so typing 5 and then tapping plus
            // saves 5 and then 6.
            btnMas.setOnClickListener {
                if (txtCant.isFocused) txtCant.clearFocus()
                val updated = products[position]
                updated.cant = updated.cant.plus(1)
                products[position] = updated
                saveProduct(updated)
                // Rebinding the row makes the field show the new count.
                notifyItemChanged(position)
            }
            btnMenos.setOnClickListener {
                if (txtCant.isFocused) txtCant.clearFocus()
                val updated = products[position]
                // At zero the tap does nothing, so the buttons never push a quantity below zero.
                if (updated.cant > 0) {
                    updated.cant = updated.cant.minus(1)
                    products[position] = updated
                    saveProduct(updated)
                    notifyItemChanged(position)
                }
            }

        }

    }

    /**
     * Every quantity change from this adapter reaches the view model through here.
     */
    private fun saveProduct(art: ArticulosProveedorSync) {
        viewModel.upsetArt(art)
    }

    override fun getItemCount(): Int = products.size

    /**
     * Commits a typed quantity still being edited by removing focus from the last focused field,
     * and does nothing if no field has had focus.
     */
    fun clearFocus() {
        if (txtCant != null)
            if (txtCant!!.isFocused) txtCant!!.clearFocus()
    }

    fun onLoad(products: MutableList<ArticulosProveedorSync>) {
        // The given list itself is kept, so later quantity changes are made to the caller's items.
        this.products = products
        // Rebinds every row, which also re-reads the view model's selection for each quantity.
        notifyDataSetChanged()
    }
}
