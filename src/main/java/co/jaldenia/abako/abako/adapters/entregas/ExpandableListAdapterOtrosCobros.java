/*
 * Shows one expandable group per description string, each with one child row for editing the
 * matching OtrosCobrosDetalle held in the shared map. The row edits the unit value in a numeric
 * field, the quantity with minus and plus buttons, the sign with a toggle, and an observation
 * text. The adapter is itself the focus, text and click listener for these views, and each view
 * carries its description as its tag so a callback can find its entry in the map. Focusing a field
 * fills currentDesc, currentValor and currentEditText, which the text callbacks then write
 * through, and any button click clears them. Edits go into the map's objects, and the host
 * listener is told after button changes and when a typed value parses to zero.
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
import android.widget.TextView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.OtrosCobrosDetalle;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

import java.util.List;
import java.util.Map;

public class ExpandableListAdapterOtrosCobros extends BaseExpandableListAdapter implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {

    private final Context context;
    private final List<String> descripciones;
    /**
     * Keyed by the strings in descripciones; every group position needs an entry, because lookups
     * use the result without a null check.
     */
    private final Map<String, OtrosCobrosDetalle> valores;
    /**
     * currentValor, currentDesc and currentEditText are set together when a tagged field gains
     * focus, and cleared on focus loss or any click.
     */
    private OtrosCobrosDetalle currentValor;
    private String currentDesc;
    private EditText currentEditText;
    private TextView totalliquidacion;
    private TextView tv_cant;
    private TextView total;
    private EditText et;
    /**
     * Text of the focused field taken just before each edit, compared in onTextChanged to tell
     * whether the content really changed.
     */
    private String previousDigits;
    private boolean textChanged = false;
    private View view;

    OtrosCobrosDetalle child;

    /**
     * Lets the host react after an entry's quantity, sign or value changes, for example to refresh
     * totals.
     */
    public interface OnExpandableInteractionListener {
        void onValorCambiado(String tipo, OtrosCobrosDetalle valor);
    }

    private OnExpandableInteractionListener mListener;

    public ExpandableListAdapterOtrosCobros(Context context, List<String> descripciones, Map<String, OtrosCobrosDetalle> valores, OnExpandableInteractionListener listener) {
        this.context = context;
        this.descripciones = descripciones;
        this.valores = valores;
        mListener = listener;
    }



    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // The child index is ignored because every group has exactly one child, so the child is
        // simply the group's map entry.
        child = valores.get(descripciones.get(listPosition));
        return valores.get(descripciones.get(listPosition));
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        return expandedListPosition;
    }


    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        OtrosCobrosDetalle child = (OtrosCobrosDetalle) getChild(listPosition, expandedListPosition);

        // The sign toggle and observation field are made visible only at inflation; recycled rows
        // already have them shown.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.liquidacion_item, null);
            convertView.findViewById(R.id.tv_mas_menos).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.et_obs).setVisibility(View.VISIBLE);
        }
        // The et, tv_cant and total fields end up pointing at the row bound most recently.
        et = (EditText) convertView.findViewById(R.id.et);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);

        tv_cant = (TextView) convertView.findViewById(R.id.tv_cant);
        TextView tv_restar = (TextView) convertView.findViewById(R.id.tv_restar);
        TextView tv_sumar = (TextView) convertView.findViewById(R.id.tv_sumar);
        TextView tv_mas_menos = (TextView) convertView.findViewById(R.id.tv_mas_menos);
        total = (TextView) convertView.findViewById(R.id.total);

        tv_cant.setText(String.valueOf(child.getCant()));
        // Operation 1 adds and any other value subtracts; for example valor 2500, cant 3,
        // operacion 0 gives a total of -7500.
        int operacion = 1;
        if (child.getOperacion() != 1)
            operacion = -1;

        long total_tipo = CurrencyUtils.roundToLong(child.getValor() * child.getCant() * operacion);

        total.setText(CurrencyUtils.formatCurrency(total_tipo));

        // A zero value leaves the field empty instead of showing a formatted zero.
        if (child.getValor() == 0) {
            et.setText("");
        } else {
            et.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(child.getValor())));
        }

        // The tag ties the field to its map key so the focus and click callbacks can find the
        // entry.
        et.setTag(descripciones.get(listPosition));
        et.setOnFocusChangeListener(this);
        et.addTextChangedListener(this);

        tv_restar.setTag(descripciones.get(listPosition));
        tv_restar.setOnClickListener(this);
        tv_sumar.setTag(descripciones.get(listPosition));
        tv_sumar.setOnClickListener(this);
        tv_mas_menos.setTag(descripciones.get(listPosition));
        tv_mas_menos.setOnClickListener(this);
        convertView.findViewById(R.id.et_obs).setTag(descripciones.get(listPosition));
        convertView.findViewById(R.id.et_obs).setOnFocusChangeListener(this);
        ((EditText)convertView.findViewById(R.id.et_obs)).addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentValor.setObservacion(s.toString());
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Each group holds one editable row.
        return 1;
    }


    @Override
    public Object getGroup(int listPosition) {
        return descripciones.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return descripciones.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.liquidacion_tipo_item, null);
        }
        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.tipo_valor);
        TextView total = (TextView) convertView.findViewById(R.id.total);

        listTitleTextView.setText(listTitle);
        // The header shows the same signed total as the child row.
        total.setText(calcularTotalTipo(listPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Before each change, this stores the old text and writes its parsed amount into
        // currentValor, cast to int so any fraction is dropped.
        if (currentEditText != null) {
            previousDigits = currentEditText.getText().toString();
            if (!currentEditText.getText().toString().equals(""))
                try {
                    currentValor.setValor((int)CurrencyUtils.parseCurrency(currentEditText.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // textChanged is true only while a field holds focus and its text differs from
        // previousDigits, so setText calls made while binding with nothing focused are skipped by
        // afterTextChanged.
        textChanged = currentEditText != null && !previousDigits.equalsIgnoreCase(currentEditText.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A value parsing to zero resets both value and quantity to 0 and notifies the listener;
        // any other value is only stored, without notifying. Parse errors are printed and the
        // entry is left unchanged.
        if (currentValor != null && textChanged) {
            try {
                if (CurrencyUtils.parseCurrency(editable.toString()) == 0) {
                    currentValor.setValor(0.0);
                    currentValor.setCant(0);
                    mListener.onValorCambiado(currentDesc, currentValor);
                } else
                    currentValor.setValor((int)CurrencyUtils.parseCurrency(editable.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dropping the focus references makes the text callbacks skip any writes until a field
        // gains focus again.
        currentValor = null;
        currentEditText = null;
        String desc = (String) v.getTag();
        OtrosCobrosDetalle valor = valores.get(desc);
        int operacion = 1;
        int id = v.getId();
        if (id == R.id.tv_restar) {
            // The minus button never takes the quantity below zero.
            if (valor.getCant() > 0) {
                valor.setCant(valor.getCant() - 1);
                mListener.onValorCambiado(desc, valor);
            }
        } else if (id == R.id.tv_sumar) {
            valor.setCant(valor.getCant() + 1);
            mListener.onValorCambiado(desc, valor);
        } else if (id == R.id.tv_mas_menos) {
            // Toggles between 1 and 0; any value other than 1 becomes 1.
            if (valor.getOperacion() == 1)
                operacion = 0;
            valor.setOperacion(operacion);
            mListener.onValorCambiado(desc, valor);
        }
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Gaining focus selects the entry named by the view's tag, and losing focus clears the
        // selection.
        if (focus) {
            currentDesc = (String) view.getTag();
            currentValor = valores.get(currentDesc);
            currentEditText = (EditText) view;
        } else {
            currentValor = null;
            currentEditText = null;
        }
    }

    /**
     * Uses the same formula as the child row; for example valor 1000, cant 2, operacion 1 gives
     * 2000.
     */
    private String calcularTotalTipo(int position) {
        OtrosCobrosDetalle valor = valores.get(descripciones.get(position));
        int operacion = 1;
        if (valor.getOperacion() != 1)
            operacion = -1;
        long total_tipo = CurrencyUtils.roundToLong(valor.getValor() * valor.getCant() * operacion);
        return CurrencyUtils.formatCurrency(total_tipo);
    }

}
