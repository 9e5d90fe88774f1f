/*
 * Drives an expandable list of payment groups, each a HeaderData whose children are either spinner
 * choices or text fields, and keeps each group's running value in step with what the user picks or
 * types. onLoad supplies the groups and the two spinner option lists. getChildView then binds each
 * child and attaches listeners that write edits back into the shared listDataHeader by group and
 * child position. Groups 0 and 1 exclude each other: an edit in one empties the other through
 * validHeader, which redraws the list. getGroupView recomputes the grand total on every header
 * draw and reports it through callback.refreshTotal.
 */
package co.jaldenia.abako.abako.presentation.pagarFactDialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.utilAbako.TextWatcherAdapter
import co.jaldenia.abako.abako.presentation.pagarFactDialog.PagarFactCallback
import co.jaldenia.abako.abako.presentation.pagarFactDialog.data.HeaderData
import co.jaldenia.abako.abako.utils.validException

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.WeakHashMap

/**
 * vrTotal caps the amounts accepted in groups 0, 1 and 2. When currencyState is true, amounts are
 * divided by currencyValue for display.
 */
class ExpandablePagoAdapter(private val context: Context?,
                            private var vrTotal: BigDecimal,
                            private var numberFormat: NumberFormat,
                            private var callback: PagarFactCallback,
                            private val currencyState: Boolean,
                            private val currencyValue: Float): BaseExpandableListAdapter() {
    
    /**
     * Holds the header view from the latest getGroupView call. It is overwritten on every call, so
     * afterwards it refers to no particular group.
     */
    private var rootGroup: View? = null
    private var listDataHeader: MutableList<HeaderData> = ArrayList()
    private var listFpagos: List<String> = ArrayList()
    private var listBancos: List<String> = ArrayList()
    
    /**
     * Maps each field to the watcher attached to it, so a field that is bound again does not get a
     * second watcher. Entries drop out once the field is garbage collected, since WeakHashMap
     * holds its keys weakly.
     */
    private val textWatchers = WeakHashMap<EditText, TextWatcher>()
    
    fun getListDataHeader(): MutableList<HeaderData> {
        return listDataHeader
    }
    
    /**
     * Replaces the list reference only. Nothing is redrawn here, so the list shows the new data
     * only after a later notifyDataSetChanged.
     */
    fun setListDataHeader(listData: MutableList<HeaderData>) {
        listDataHeader = listData
    }
    
    /**
     * Sets the data that every other method reads, and triggers no redraw. Until it runs, the
     * group list and both spinner option lists are empty.
     */
    fun onLoad(listDataHeader: MutableList<HeaderData>, listFpagos: List<String>, listBancos: List<String>) {
        this.listDataHeader = listDataHeader
        this.listFpagos = listFpagos
        this.listBancos = listBancos
    }
    
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return this.listDataHeader[groupPosition].childList[childPosition]
    }
    
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
    
    override fun hasStableIds(): Boolean {
        return false
    }
    
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }
    
    /**
     * A new view is inflated on every call and convertView is ignored. Each child field is
     * therefore fresh, and its listeners are bound to this groupPosition and childPosition.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        
        val childData = this.listDataHeader[groupPosition].childList[childPosition]
        
        val inflater: LayoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        
        val childView = if (childData.isSpinner) {
            inflater.inflate(R.layout.layout_child_spinner, null)
        } else {
            inflater.inflate(R.layout.layout_child_value, null)
        }
        
        val lblSubTitle: TextView? = childView?.findViewById<View>(R.id.lblSubTitle) as TextView?
        lblSubTitle?.text = childData.subTitle
        
        if (childData.isSpinner) {
            
            val spOption: Spinner? = childView?.findViewById(R.id.spOption)
            // The first child of a group lists listFpagos, and any other spinner child lists
            // listBancos.
            val adapter = ArrayAdapter(this.context, android.R.layout.simple_spinner_item, if (childPosition == 0) listFpagos else listBancos)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spOption?.adapter = adapter
            spOption?.setSelection(childData.positionSp)
            spOption?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    val headData = getListDataHeader()[groupPosition]
                    val childData = headData.childList[childPosition]
                    // A spinner may report its already stored position when it is bound. This
                    // comparison makes that report a no-op, so only a real change resets the other
                    // group.
                    if (childData.positionSp != i) {
                        childData.positionSp = i
                        headData.childList[childPosition] = childData
                        
                        // A choice in group 0 empties group 1, and a choice in any other group
                        // empties group 0.
                        validHeader(if (groupPosition == 0) 1 else 0)
                        
                        getListDataHeader()[groupPosition] = headData
                    }
                }
    
                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            
        } else {
            val editTextValue: EditText = childView?.findViewById<EditText>(R.id.txtValue)!!

            // Value children get the money icon at the start and end-aligned text. Text children
            // keep the layout's default look.
            if (childData.isValue) {
                val dIco = ContextCompat.getDrawable(editTextValue.context, R.drawable.ic_money_24)
                editTextValue.setCompoundDrawablesWithIntrinsicBounds(dIco, null, null, null)
                editTextValue.gravity = Gravity.END
            }

            // Stored values carry grouping commas, which are removed before parsing, so "1,250.5"
            // becomes 1250.5. Text children (Documento) are shown as stored.
            val valEdit = childData.value.replace(",", "")
            val number = if (childData.isValue && valEdit.isNotEmpty()) valEdit.toDouble() else 0.0
            // Zero or empty values show as an empty field rather than 0. With currencyState on and
            // currencyValue 4, a stored 100 is shown as 25 in numberFormat.
            val strVal = if (!childData.isValue) childData.value else if (number > 0) numberFormat.format(if (currencyState) number/currencyValue else number) else ""
            editTextValue.setText(strVal)
            editTextValue.tag = childData

            // Watchers are keyed by the field, so each freshly inflated field gets one, bound to this
            // group and child position.
            if (!textWatchers.containsKey(editTextValue)) {
                val textWatcher = TextWatcherAdapter { s ->

                    var number2 = 0.0
                    val strValAfter = s.toString()
                    // Commas and dollar signs are stripped before parsing, so "$1,200" becomes
                    // 1200.0. Text that still fails to parse shows a Toast and counts as 0.
                    if (childData.isValue && strValAfter.isNotEmpty()) {
                        val strVal = strValAfter.replace(",", "").replace("$", "")
                        try {
                            number2 = if (strVal.isNotEmpty()) strVal.toDouble() else 0.0
                        } catch (throwable: NumberFormatException) {
                            Toast.makeText(context, validException(throwable.message), Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Reads the current group and child from the shared list by position when the
                    // text changes.
                    val headData = getListDataHeader()[groupPosition]
                    val childData2 = headData.childList[childPosition]

                    var save = true
                    // save stays true unless a value breaks the vrTotal cap. In that case nothing
                    // is stored and callback.alertVrSuperado receives the rejected amount, for
                    // example 150 typed against a vrTotal of 100.
                    when (groupPosition) {
                        1 -> {
                            // Typing in group 1 first empties group 0, which mirrors the else
                            // branch, where typing empties group 1.
                            validHeader(0)
                            // si es del valor
                            if (childData2.isValue) {
                                if (BigDecimal.valueOf(number2).compareTo(vrTotal) <= 0) {
                                    headData.value = BigDecimal.valueOf(number2)
                                } else {
                                    save = false
                                    callback.alertVrSuperado(BigDecimal.valueOf(number2))
                                }
                            }
                        }
                        2 -> {
                            // valida los Descuentos
                            var totDescuento = BigDecimal.ZERO
                            // Sums every child of this group, using the edited child's new number
                            // and each other child's stored text. With stored values 10 and 20 and
                            // the second edited to 30, the total is 40, which is accepted when
                            // vrTotal is at least 40.
                            for (i in headData.childList.indices) {
                                val item = headData.childList[i]
                                val childValue = if (i != childPosition) {
                                    if (item.value.isNotEmpty()) BigDecimal(item.value.replace(",", "")) else BigDecimal.ZERO
                                } else {
                                    BigDecimal.valueOf(number2)
                                }
                                totDescuento = totDescuento.add(childValue)
    
                            }
                            if (totDescuento.compareTo(vrTotal) <= 0) {
                                headData.value = totDescuento
                            } else {
                                save = false
                                callback.alertVrSuperado(totDescuento)
                            }
                        }
                        // Group 3 takes the typed number as its value, with no cap check and no
                        // reset of any other group.
                        3 -> {
                            // valida la Retencion
                            headData.value = BigDecimal.valueOf(number2)
                        }
                        else -> {
                            // si es del valor
                            validHeader(1)
                            if (childData2.isValue) {
                                if (BigDecimal.valueOf(number2).compareTo(vrTotal) <= 0) {
                                    headData.value = BigDecimal.valueOf(number2)
                                } else {
                                    save = false
                                    callback.alertVrSuperado(BigDecimal.valueOf(number2))
                                }
                            }
                        }
                    }

                    // Value children are stored as numberFormat text without the dollar sign, the
                    // form that getChildView and the discount sum strip of commas before parsing.
                    // Other children keep the raw text.
                    if (save) {
                        val value = if (childData2.isValue) {
                            val strValFormat = numberFormat.format(number2)
                            strValFormat.replace("$", "")
                        } else {
                            strValAfter
                        }
                        childData2.value = value

                        headData.childList[childPosition] = childData2
                        getListDataHeader()[groupPosition] = headData
                    }
                }

                editTextValue.addTextChangedListener(textWatcher)
                textWatchers[editTextValue] = textWatcher
            }

        }

        return childView
    }
    
    /**
     * Resets the given group: its total becomes zero, every child's text is emptied and its
     * spinner goes back to position 0. A group that held anything is redrawn with the totals, so
     * further typing in the other group, which finds this one empty, keeps its field.
     */
    private fun validHeader(intParent: Int) {
        val oldHData = getListDataHeader()[intParent]
        val lleno = oldHData.value.signum() != 0 || oldHData.childList.any { it.value.isNotEmpty() || it.positionSp != 0 }
        oldHData.value = BigDecimal.ZERO
        for (i in oldHData.childList.indices) {
            val childData = oldHData.childList[i]
            childData.value = ""
            childData.positionSp = 0
            oldHData.childList[i] = childData
        }
        listDataHeader[intParent] = oldHData
        if (lleno) notifyDataSetChanged()
    }
    
    override fun getChildrenCount(groupPosition: Int): Int {
        return this.listDataHeader[groupPosition].childList.size
    }
    
    override fun getGroup(groupPosition: Int): Any {
        return this.listDataHeader[groupPosition]
    }
    
    override fun getGroupCount(): Int {
        return this.listDataHeader.size
    }
    
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
    
    @SuppressLint("SetTextI18n")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        rootGroup = convertView
        // convertView is reused when one is given; otherwise a new header layout is inflated.
        if (convertView == null) {
            val inflater: LayoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rootGroup = inflater.inflate(R.layout.layout_header_pago, null)
        }

        val headData = listDataHeader[groupPosition]
        val lblTitle: TextView? = rootGroup?.findViewById(R.id.lblTitle)
        lblTitle?.isSelected = isExpanded
        lblTitle?.text = headData.title

        // Every header draw recomputes the grand total, adding all groups except group 2, which is
        // subtracted. Values 0, 80, 10 and 5 for groups 0 to 3 give 75, which is passed to
        // callback.refreshTotal.
        var vrTotPago = BigDecimal.ZERO
        for (i in listDataHeader.indices) {
            val item = listDataHeader[i]
            vrTotPago = if (i != 2) vrTotPago.add(item.value) else vrTotPago.subtract(item.value)
        }
        callback.refreshTotal(vrTotPago)

        val lblSubTitle: TextView? = rootGroup?.findViewById(R.id.lblVrTotal)
        // Group 2 shows its value negated. With currencyState on, the amount is converted to
        // double and divided by currencyValue, so 10 in group 2 with currencyValue 2 shows as -5
        // in App.currencyFormat.
        lblSubTitle?.text = App.currencyFormat.format(if (currencyState) (headData.value.multiply(BigDecimal.valueOf((if (groupPosition != 2) 1 else -1).toDouble())).toDouble()/currencyValue) else headData.value.multiply(BigDecimal.valueOf((if (groupPosition != 2) 1 else -1).toDouble())))

        return this.rootGroup!!
    }
}
