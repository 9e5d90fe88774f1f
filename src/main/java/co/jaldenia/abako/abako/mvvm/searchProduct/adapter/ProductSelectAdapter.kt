/*
 * Shows the articles picked for a document as a list of rows with name, unit, code, quantity and
 * an optional image, and lets the user change or drop each one. onLoad hands the adapter a list,
 * and each bound row wires its plus and minus controls to calcule. calcule works out the new
 * quantity, checks it against a per-article maximum and the available stock, and updates the net
 * price. It then passes the product to the view model through refreshSelect and redraws the row.
 * The delete button forwards the row's product to the click listener with the "delete" key, and
 * every rejection is reported through viewModel.error.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.validUrl

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * isChange turns off the first inventory check in calcule, and isOffered decides whether the plus,
 * minus and delete controls are shown at all.
 */
class ProductSelectAdapter(
    private val iOnClickListener: IOnClickListener,
    private val viewModel: SearchProductVM,
    private val isChange: Boolean = false,
    private val isOffered: Boolean = false
) : RecyclerView.Adapter<ProductSelectAdapter.MyViewHolder>() {
    /**
     * calcule edits these objects in place, so whoever owns the list passed to onLoad sees the new
     * quantities and prices.
     */
    private var products = mutableListOf<ArticuloFacturaSync>()
    /**
     * Set the first time a view holder is created. The Glide calls assert it is non-null, and
     * getString calls skip quietly while it is null.
     */
    private var context: Context? = null
    /**
     * Keeps the given list itself rather than a copy and rebinds every row.
     */
    fun onLoad(products: MutableList<ArticuloFacturaSync>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        context = parent.context
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_articulo_seleccionado, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val product = products[position]
        if (!isOffered) {
            holder.lblMas.visibility = View.GONE
            holder.lblRestar.visibility = View.GONE
            holder.btnBorrar.visibility = View.GONE
        } else {
            holder.lblMas.visibility = View.VISIBLE
            holder.lblRestar.visibility = View.VISIBLE
            holder.btnBorrar.visibility = View.VISIBLE
        }
        holder.lblProduct.text = "${product.art} - ${product.um}"
        holder.lblCodigo.text = "Codigo: ${product.codArt}"
        // A quantity of zero or below shows as an empty field instead of "0".
        holder.lblCant.text = if (product.cant > 0) App.numberFormat.format(product.cant) else ""
        // The handlers capture the position from bind time, so they act on whichever item sits at
        // that index when tapped.
        holder.lblMas.setOnClickListener {
            calcule(position, 1)
        }
        holder.lblRestar.setOnClickListener {
            // Elvis binds tighter than the comparison, so a missing quantity counts as 0.
            // Subtraction stops at 1: a quantity of 2 can go to 1, but a quantity of 1 stays.
            if (products[position].cant ?: 0.0 <= 1) return@setOnClickListener
            calcule(position, 2)
        }
        holder.btnBorrar.setOnClickListener {
            iOnClickListener.onClick(products[position], "delete")
        }

        // While the image loads, the spinner shows and the image view is hidden. The listener
        // below swaps them when the load finishes or fails.
        if (product.img.validUrl()) {
            holder.progress.visibility = View.VISIBLE
            holder.imgProduct.visibility = View.GONE
            Glide.with(context!!)
                .load(product.img)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.imgProduct.visibility = View.GONE
                        holder.progress.visibility = View.GONE
                        // Returning false lets Glide carry on with its normal handling of the
                        // target after the views are hidden.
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
            // Clearing cancels any pending load on this recycled view, so an image from an earlier
            // item can't appear here.
            Glide.with(context!!).clear(holder.imgProduct)
            holder.imgProduct.visibility = View.GONE
            holder.progress.visibility = View.GONE
        }
    }

    // tipo 1 adds one unit, any other value removes one
    private fun calcule(posicion: Int, tipo: Int = 0) {
        // A document type of 2 turns on the invoicing stock check further down. The default is 0.
        val tipoDocumento = App.prefs.getInt("tipoDoc",0)
        val product = products[posicion]
        var cant = if (tipo == 1)
            (product.cant ?: 0.0) + 1
        else
            (product.cant ?: 0.0) - 1

        // A maximum above zero caps the article's total. For example, with a maximum of 10, 7
        // already ordered and a new quantity of 4, the check gives 10 − 11 < 0, so the change is
        // rejected and nothing is updated.
        val cantMax = viewModel.getCantMax(product.idArt.toInt())
        if (cantMax > 0) {
            if (cantMax - (viewModel.getCantPed(product.idArt.toInt()) + cant) < 0) {
                viewModel.error.value = context?.getString(R.string.cantidad_maxima_, product.art)
                return
            }
        }
        // The `and` operator evaluates both sides. This check runs only when going over inventory
        // is not allowed and the adapter is not in change mode. Type-2 documents skip it when
        // invoicing may exceed inventory.
        if (!Configuracion.validar(Configuracion.VRBL_SUPERAR_INVENTARIO) and !isChange) {
            if (tipoDocumento == 2 && Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {

            } else {
                val inventario =
                    InventarioSyncDTO().getInventario(product.idArt.toInt(), UsuarioDTO().usuario?.idAgencia.toString())
                val invSys =
                    if (inventario != null) (inventario.stk ?: 0.0) - if ((inventario.pd ?: 0.0) < 0) (-1 * (inventario.pd ?: 0.0)) else inventario.pd ?: 0.0 else 0.0

                if (cant > invSys) {
                    viewModel.error.value = context?.getString(
                        R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art
                    )
                    // On overflow the quantity is clamped to the available stock, the net price is
                    // recalculated for it, and the result is pushed to the view model.
                    cant = invSys
                    product.cant = cant
                    // Net price is subtotal × (1 + iva) × quantity. For example, subtotal 100, iva
                    // 0.19 and quantity 2 give 238.
                    product.precio_neto =
                        (product.subtotal * product.iva.toDouble() + product.subtotal) * product.cant
                    refreshSelect(product)
                    notifyItemChanged(posicion)
                    return
                }
            }
        }
        // A separate check for type-2 documents when invoicing may not exceed inventory. Unlike
        // the first check, it applies even in change mode, and it clamps the quantity the same
        // way.
        if (tipoDocumento == 2 && !Configuracion.validarInventario(Configuracion.VRBL_PERMITIR_SUPERAR_INVENTARIOS_FACTURACION)) {
            val inventario =
                InventarioSyncDTO().getInventario(product.idArt.toInt(), UsuarioDTO().usuario?.idAgencia.toString())
            val invSys =
                if (inventario != null) (inventario.stk ?: 0.0) - if (inventario.pd ?: 0.0 < 0) (-1 * (inventario.pd ?: 0.0)) else inventario.pd ?: 0.0 else 0.0

            if (cant > invSys) {
                viewModel.error.value = context?.getString(
                    R.string.inventario_cantidad_solicitada_supera_el_inventario, product.art
                )
                cant = invSys
                product.cant = cant
                product.precio_neto =
                    (product.subtotal * product.iva.toDouble() + product.subtotal) * product.cant
                refreshSelect(product)
                notifyItemChanged(posicion)
                return
            }
        }

        product.cant = cant
        product.precio_neto =
            (product.subtotal * product.iva.toDouble() + product.subtotal) * product.cant
        // This stores the same object back in the list, since the product was already changed in
        // place.
        products[posicion] = product

        refreshSelect(product)
        notifyItemChanged(posicion)
    }

    /**
     * The product is upserted into the view model before updateData runs, so the refresh sees the
     * new quantity and price.
     */
    private fun refreshSelect(product: ArticuloFacturaSync) {
        viewModel.upsetItems(product)
        viewModel.updateData()
    }

    override fun getItemCount() = products.size

    /**
     * Looks up the row's views from item_articulo_seleccionado once per holder, so binding only
     * has to set their values.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblProduct: TextView = view.findViewById(R.id.lblProduct)
        val lblCodigo: TextView = view.findViewById(R.id.lblCodigo)
        val lblRestar: TextView = view.findViewById(R.id.lblRestar)
        val lblCant: TextView = view.findViewById(R.id.lblCant)
        val lblMas: TextView = view.findViewById(R.id.lblMas)
        val btnBorrar: ImageButton = view.findViewById(R.id.btnBorrar)
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)
        val progress: ProgressBar = view.findViewById(R.id.progress)
        val llMenuArt: LinearLayout = view.findViewById(R.id.llMenuArt)
    }
}
