/*
 * Shows liquidation entries grouped by value type in an expandable list. Each group header shows
 * the sum of valor times cant for its entries. Each child row lets the user change cant either
 * with plus and minus buttons or, for entries whose valor is 1 or that are marked editable, by
 * typing an amount. The adapter itself is the shared focus, text and click listener for all rows,
 * and tags on the views link each event to its TipoLiquidacion. Focusing a typed field sets the
 * current entry; text changes then parse the amount into cant and report the grand total of all
 * groups to the listener, while button clicks clear that state and report the changed entry.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.TipoLiquidacion;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

import java.util.List;
import java.util.Map;

public class ExpandableListAdapterLiquidacion extends BaseExpandableListAdapter implements View.OnFocusChangeListener ,TextWatcher, View.OnClickListener{
    private final Context context;
    private final List<String> tipoValores;
    /**
     * Entries per type name. Every string in tipoValores must be a key here, because counts,
     * children and totals look it up without a null check.
     */
    private final Map<String, List<TipoLiquidacion>> valores;
    private String previousDigits;
    private TextView tv_cant;
    private TextView total;
    private EditText et;
    private EditText etOtro;
    private View view;
    /**
     * The field that has focus and its entry. Both are null when no typed field is being edited,
     * and the text callbacks then do nothing.
     */
    private EditText currentEditText;
    private TipoLiquidacion currentValor;
    TipoLiquidacion child;
    /**
     * Set by onTextChanged only when the text really differs from previousDigits, and reset after
     * every afterTextChanged, so rewriting the same text does not trigger a new total.
     */
    private boolean textChanged=false;
    private   TextView totalliquidacion;
    private OnExpandableInteractionListener mListener;

    public ExpandableListAdapterLiquidacion(Context context, List<String> tipoValores,
                                            Map<String, List<TipoLiquidacion>> valores,OnExpandableInteractionListener listener) {
        this.context = context;
        this.tipoValores = tipoValores;
        this.valores = valores;
        mListener = listener;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return this.valores.get(this.tipoValores.get(groupPosition)).size();

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Also stamps the entry's id with its child position each time it is fetched, so the id
        // follows the current order within the group.
        child= this.valores.get(this.tipoValores.get(groupPosition)).get(childPosition);
        child.setId(childPosition);
        return this.valores.get(this.tipoValores.get(groupPosition)).get(childPosition);

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {

        return this.tipoValores.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return tipoValores.size();
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final String headerTitle = (String) getGroup(groupPosition);
        //cabecera tipo de valor
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.liquidacion_tipo_item, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.tipo_valor);
        TextView lblListHeader2 = (TextView) convertView.findViewById(R.id.total);
        lblListHeader.setText(headerTitle);
        lblListHeader2.setText(calcularTotalTipo(groupPosition));
        return convertView;
    }

    /**
     * Example: entries of valor 50000 with cant 2 and valor 1 with cant 3000 give 103000, which is
     * then formatted as currency.
     */
    private String calcularTotalTipo(int groupPosition) {//AQUI TOCA SUMAR TODOS LOS VALORES REGISTRADOS
        double total = 0;

        for (TipoLiquidacion val : valores.get(tipoValores.get(groupPosition))) {
            total += val.getValor() * val.getCant();
        }

        return CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(total));
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TipoLiquidacion child = (TipoLiquidacion) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.liquidacion_item, null);

        }
        et = (EditText) convertView.findViewById(R.id.et);
        etOtro = (EditText) convertView.findViewById(R.id.et2);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);

        tv_cant = (TextView) convertView.findViewById(R.id.tv_cant);
        TextView tvrestar = (TextView) convertView.findViewById(R.id.tv_restar);
        TextView tvsumar = (TextView) convertView.findViewById(R.id.tv_sumar);

        total = (TextView) convertView.findViewById(R.id.total);
        LinearLayout llcant = (LinearLayout) convertView.findViewById(R.id.ll_cant);
        LinearLayout llotro = (LinearLayout) convertView.findViewById(R.id.ll_et2);
        tv_cant.setText(String.valueOf(child.getCant()));
        total.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(child.getValor()*child.getCant())));


        // An entry with valor 1 is a free amount: the typed number is kept in cant, so valor times
        // cant equals the amount. Marking the entry editable makes later bindings show the stored
        // amount instead of blank text.
        if (child.getValor() == 1 || child.isValorEditable()) {

            if (!child.isValorEditable()) {//cambio el valor del texview =1 por edittex,se deja en null para obligar a que digite
                etOtro.setText("");
            } else {

                etOtro.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(child.getCant())));
            }

            child.setValorEditable(true);

            //se oculta la parte inferior y se muestra la superior
            llcant.setVisibility(View.INVISIBLE);
            etOtro.setVisibility(View.VISIBLE);
            llotro.setVisibility(View.VISIBLE);
            et.setText("Valor");
            etOtro.setFocusable(true);
            etOtro.setFocusableInTouchMode(true);
            etOtro.setClickable(true);
            // The tags link the field to its entry and its row's count, so the shared listeners
            // update the right item.
            etOtro.setTag(child);
            etOtro.setTag(R.id.tv_cant, tv_cant);
            etOtro.setOnFocusChangeListener(this);
            etOtro.addTextChangedListener(this);
            etOtro.setBackground(context.getResources().getDrawable(android.R.drawable.edit_text));
            et.setBackground(null);


        } else {
            //se muestra la parte inferior y se oculta la superior pues si se edita la cantidad

            et.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(child.getValor())));
            // Fixed-valor rows cannot be typed into. Their tag and listeners are removed so that a
            // recycled field from a free-amount row no longer updates an entry.
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
            et.setClickable(false);
            et.setTag(null);
            et.setOnFocusChangeListener(null);
            et.removeTextChangedListener(this);
            llcant.setVisibility(View.VISIBLE);
            llotro.setVisibility(View.INVISIBLE);

            et.setBackground(null);


        }
        // Both buttons carry the entry, so onClick knows which one to change.
        tvrestar.setTag(child);
        tvrestar.setOnClickListener(this);
        tvsumar.setTag(child);
        tvsumar.setOnClickListener(this);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Before each change, syncs cant and the row's count label with the current text, and
        // keeps that text for the comparison in onTextChanged.
        if (currentEditText != null) {
            previousDigits = currentEditText.getText().toString();
            if(!currentEditText.getText().toString().equals("")){
                currentValor.setCant(((int) CurrencyUtils.parseCurrency(currentEditText.getText().toString())));
                ((TextView) currentEditText.getTag(R.id.tv_cant)).setText(String.valueOf(currentValor.getCant()));
            }

        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (currentEditText != null) {
            if (!previousDigits.equalsIgnoreCase(currentEditText.getText().toString())) {
                textChanged = true;

            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Only acts while a field has focus (currentValor is set) and its text has changed. Empty
        // text sets cant to 0 and recomputes the totals.
        if (currentValor != null && textChanged) {
            if (editable.toString().equals("")) {
                currentValor.setCant(0);
                calcularTotales(currentValor);
            } else {
                currentValor.setCant((int) CurrencyUtils.parseCurrency(editable.toString()));
                calcularTotales(currentValor);
            }
        }
        textChanged = false;
    }

    @Override
    public void onClick(View view) {
        // A button press ends any typed editing: the current field and entry are cleared, so text
        // callbacks are ignored until a field gains focus again.
        currentEditText = null;
        currentValor = null;
        TipoLiquidacion val = (TipoLiquidacion) view.getTag();
        switch (view.getId()) {
            case R.id.tv_sumar:
                val.setCant(val.getCant() + 1);
                mListener.onValorCambiado(val);
                break;
            case R.id.tv_restar:
                // cant never goes below 0; pressing minus at 0 changes nothing and notifies no
                // one.
                if (val.getCant() > 0) {

                    val.setCant(val.getCant() - 1);
                    mListener.onValorCambiado(val);
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText txt;
        if (hasFocus) {
            // Focus is what enables text handling. The entry from the tag becomes current, and its
            // cant is set from the field's text, or 0 when the text is empty.
            currentValor = (TipoLiquidacion) view.getTag();
            txt = ((EditText) view);
            currentEditText = txt;
            if (txt.getText().toString().equals("")) {
                currentValor.setCant(0);
            } else {
                currentValor.setCant(((int) CurrencyUtils.parseCurrency(txt.getText().toString())));
            }

        } else {
            currentValor = null;
            currentEditText = null;
        }
    }

    /**
     * Sums every entry of every group, not only the one passed in; val is handed on so the
     * listener knows which entry changed. Example: groups totalling 103000 and 20000 report
     * 123000.
     */
    private void calcularTotales(TipoLiquidacion val) {

        long valorTotal = 0;
        for (int p = 0, n = tipoValores.size(); p < n; p++) {
            for (TipoLiquidacion v : valores.get(tipoValores.get(p))) {
                valorTotal += (v.getValor() * v.getCant());
            }
        }
        mListener.onvalortex(valorTotal, val);
    }


    /**
     * Callbacks to the owner: onvalortex runs after typed edits with the grand total, and
     * onValorCambiado runs after a plus or minus press with only the entry.
     */
    public interface OnExpandableInteractionListener {

        void onvalortex(long valorTotal,TipoLiquidacion val);
        void onValorCambiado(TipoLiquidacion val);

    }
}
