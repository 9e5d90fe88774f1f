/*
 * Shows one of two pages of product details in a pager. newInstance stores the product and page
 * index, onCreate drops a page recreated without its product, and onCreateView fills five
 * caption/value rows from the product. Page 0 shows pricing and packing figures. Any other index
 * shows brand, line, category and stock figures.
 */
package co.jaldenia.abako.abako.mvvm.infoProduct.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseFragment
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.utils.toData

class DetailProductFragment : BaseFragment() {

    /**
     * Page index from newInstance: 0 selects the pricing rows, and any other value selects the
     * brand, line, category and stock rows.
     */
    private var position: Int = 0
    /**
     * This is set only by newInstance, not read from arguments, so onCreateView depends on
     * newInstance having run first. A page the system recreates has none and is dropped in
     * onCreate.
     */
    private lateinit var product: ArticuloFacturaSync

    companion object {

        @JvmStatic
        fun newInstance(art: ArticuloFacturaSync, pos: Int) =
            DetailProductFragment().apply {
                // Set on the new instance before the pager attaches it, so onCreate finds product
                // initialized.
                position = pos
                product = art
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore): the plain dialog that showed the
        // page is gone and the product does not go in a bundle.
        if (!::product.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_detail_product, container, false)
        // All five rows reuse the child ids lbl1 (caption) and lbl2 (value), so each lookup is
        // scoped to its row layout.
        val layout1 = view.findViewById<LinearLayout>(R.id.layout1)


        layout1.findViewById<TextView>(R.id.lbl1).text =
            getString(if (position == 0) R.string.subtotal else R.string.marca)
        layout1.findViewById<TextView>(R.id.lbl2).text =
            if(position == 0) App.currencyFormat.format(product.subtotal) else product.mc

        val layout2 = view.findViewById<LinearLayout>(R.id.layout2)
        layout2.findViewById<TextView>(R.id.lbl1).text = getString(if(position == 0)R.string.embalaje else R.string.linea)
        layout2.findViewById<TextView>(R.id.lbl2).text =
            if(position == 0) App.numberFormat.format(product.emb.toData("D"))else product.ln

        val layout3 = view.findViewById<LinearLayout>(R.id.layout3)

        layout3.findViewById<TextView>(R.id.lbl1).text =
            getString(if(position == 0) R.string.um else R.string.categoria)
        layout3.findViewById<TextView>(R.id.lbl2).text =
            if(position == 0) product.um else product.ct

        val layout4 = view.findViewById<LinearLayout>(R.id.layout4)

        layout4.findViewById<TextView>(R.id.lbl1).text =
            getString(if(position == 0) R.string.dcto_imp else R.string.stock_tst)
        layout4.findViewById<TextView>(R.id.lbl2).text =
            if(position == 0)
                // Discount and tax are multiplied by 100 for display, e.g. dsct 0.05 and iva 0.19
                // give 5 and 19 in the _dcto_imp text.
                getString(R.string._dcto_imp,
                    App.numberFormat.format(product.dsct * 100.0),
                    App.numberFormat.format(product.iva.toDouble() * 100.0))
            else App.numberFormat.format(
                product.stk + product.tst
            )

        val layout5 = view.findViewById<LinearLayout>(R.id.layout5)

        layout5.findViewById<TextView>(R.id.lbl1).text =
            getString(if(position == 0) R.string.disponible else R.string.pedido)
        // Last row: disp on page 0, tst alone on the other page, both through numberFormat.
        layout5.findViewById<TextView>(R.id.lbl2).text = App.numberFormat.format(if(position ==0) product.disp else product.tst)

        return view
    }
}
