/*
 * Shows each configuration entry as a row with its description and, depending on its mtdt code,
 * either a spinner of options (LT), a text field showing SI or NO (TC), or a numeric field (NU).
 * Edits from every row go into one shared mapCambios keyed by the entry's vrbl. That map is handed
 * to SingletonPedidos each time an item row is bound, so other code reads pending changes from
 * there. Each view holder keeps its current TextWatcher so that a recycled row can detach it
 * before being rebound to another entry.
 */
package co.jaldenia.abako.abako.adapters.cartera;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.utils.SingletonPedidos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListConfiguracionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Configuracion> items;
    Context context_;
    Footer footer_;

    /**
     * Pending edits for all rows, keyed by vrbl. A later edit to the same entry overwrites the
     * earlier one, and entries never edited have no key.
     */
    Map<Integer, String> mapCambios = new HashMap<>();

    public ListConfiguracionAdapter(List<Configuracion> items_, Context context, Footer footer) {
        items = items_;
        context_ = context;
        footer_ = footer;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, uses the same layout and a confiViewHolder.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_textandspinner,parent,false);
        return new confiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VHFooter){
            VHFooter vhHeader = (VHFooter)holder;

        }else if(holder instanceof confiViewHolder){
            confiViewHolder vhItem =(confiViewHolder)holder;
            // Detached before anything else is set. A recycled holder still carries the watcher of
            // the entry it showed before, and the setText calls below would otherwise record this
            // entry's value under that old entry's vrbl.
            if (vhItem.watcher != null) {
                vhItem.txtValor.removeTextChangedListener(vhItem.watcher);
                vhItem.watcher = null;
            }
            Configuracion currentItem = getItem(position);
            // With a null mtdt or an unrecognised code, only the description is set, so the value
            // field and spinner keep whatever content and visibility the recycled view last had.
            if(currentItem.getMtdt() != null){
                if(currentItem.getMtdt().equals("LT")) {
                    // Options for the spinner come pipe-separated in fnt
                    List<String> list = new ArrayList<String>();
                    String fnt = currentItem.getFnt().trim();
                    // The pipe is escaped because split takes a regex: fnt "A|B|C" gives options
                    // A, B and C. trim only strips the ends of fnt, not spaces around each pipe.
                    String array[] = fnt.split("\\|");
                    for (int i = 0; i < array.length; i++) {
                        list.add(array[i]);
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context_, android.R.layout.simple_spinner_dropdown_item, list);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    vhItem.spinner.setAdapter(dataAdapter);

                    // Preselects the option equal to the stored value, or the first option when
                    // none matches.
                    vhItem.spinner.setSelection(getIndex(vhItem.spinner, currentItem.getVlr()));
                    vhItem.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            ((TextView) parent.getChildAt(0)).setTextSize(14);
                            // Records the chosen option's text, not its index, under the entry's
                            // vrbl, after shrinking the shown selection's text to size 14.
                            mapCambios.put(currentItem.getVrbl(),parent.getItemAtPosition(position).toString());
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    // edi "0" makes the entry read-only; any other value makes it editable.
                    if (currentItem.getEdi().equals("0")) {
                        vhItem.spinner.setEnabled(false);
                        vhItem.spinner.setClickable(false);
                    } else {
                        vhItem.spinner.setEnabled(true);
                        vhItem.spinner.setClickable(true);
                    }
                    vhItem.txtValor.setVisibility(View.INVISIBLE);
                    vhItem.spinner.setVisibility(View.VISIBLE);
                }else if(currentItem.getMtdt().equals("TC")) {
                    // Stored value "1" is shown as SI and anything else as NO; whatever the user
                    // then types is stored as typed, not converted back to "1".
                    if (currentItem.getVlr().equals("1")) {
                        vhItem.txtValor.setText("SI");
                    } else {
                        vhItem.txtValor.setText("NO");
                    }
                    vhItem.txtValor.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (currentItem.getEdi().equals("0")) {
                        vhItem.txtValor.setEnabled(false);
                        vhItem.txtValor.setClickable(false);
                    } else {
                        vhItem.txtValor.setEnabled(true);
                        vhItem.txtValor.setClickable(true);

                        // Only editable rows get a watcher, so read-only rows never write to
                        // mapCambios. The watcher is stored in the holder as it is added so that
                        // the next bind can remove it.
                        vhItem.txtValor.addTextChangedListener(vhItem.watcher = new TextWatcher() {
                            private String num;
                            private boolean textChanged = false;
                            private String previousDigits;

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                                // Compared case-insensitively with the text captured in
                                // beforeTextChanged, so a change only in letter case, such as "si"
                                // to "SI", is not recorded.
                                if (!previousDigits.equalsIgnoreCase(s.toString())) {
                                    textChanged = true;
                                    num = s.toString();
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // Runs before onTextChanged on every edit, so previousDigits is
                                // always set by the time it is compared.
                                previousDigits = s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (textChanged) {
                                    textChanged = false;
                                    mapCambios.put(currentItem.getVrbl(), s.toString());
                                    int cursor = Selection.getSelectionEnd(s);
                                    // Setting the same text re-enters this watcher, but then the
                                    // before and after text are equal, textChanged stays false and
                                    // the round stops there. The cursor is saved first and
                                    // restored after, because setText moves it.
                                    vhItem.txtValor.setText(s.toString());
                                    Selection.setSelection(vhItem.txtValor.getEditableText(), cursor);
                                }
                            }
                        });
                    }
                    vhItem.txtValor.setTextSize(14);
                    vhItem.txtValor.setVisibility(View.VISIBLE);
                    vhItem.spinner.setVisibility(View.INVISIBLE);
                }else if(currentItem.getMtdt().equals("NU")) {
                    // The stored value is shown as it is. TYPE_CLASS_NUMBER only limits what the
                    // keyboard offers, not what the value may already contain.
                    vhItem.txtValor.setText(currentItem.getVlr());
                    vhItem.txtValor.setGravity(View.INVISIBLE);
                    vhItem.txtValor.setInputType(InputType.TYPE_CLASS_NUMBER);
                    if (currentItem.getEdi().equals("0")) {
                        vhItem.txtValor.setEnabled(false);
                        vhItem.txtValor.setClickable(false);
                    } else {
                        vhItem.txtValor.setEnabled(true);
                        vhItem.txtValor.setClickable(true);

                        // Uses the same watcher logic as the TC branch: each real change is
                        // recorded under vrbl and the text is rewritten once, with the cursor kept
                        // in place.
                        vhItem.txtValor.addTextChangedListener(vhItem.watcher = new TextWatcher() {
                            private String num;
                            private boolean textChanged = false;
                            private String previousDigits;

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                                if (!previousDigits.equalsIgnoreCase(s.toString())) {
                                    textChanged = true;
                                    num = s.toString();
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                previousDigits = s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (textChanged) {
                                    textChanged = false;
                                    mapCambios.put(currentItem.getVrbl(), s.toString());
                                    int cursor = Selection.getSelectionEnd(s);
                                    vhItem.txtValor.setText(s.toString());
                                    Selection.setSelection(vhItem.txtValor.getEditableText(), cursor);
                                }
                            }
                        });
                    }
                    vhItem.txtValor.setTextSize(14);
                    // Overrides the gravity set earlier in this branch, so numeric values end up
                    // centred.
                    vhItem.txtValor.setGravity(Gravity.CENTER_HORIZONTAL);
                    vhItem.txtValor.setVisibility(View.VISIBLE);
                    vhItem.spinner.setVisibility(View.INVISIBLE);
                }
            }
            vhItem.txtDescip.setText(currentItem.getDscp());

            // Instance() is called before the map is set. Because this runs on every item bind,
            // the singleton is handed mapCambios with all edits made so far.
            SingletonPedidos.Instance();
            SingletonPedidos.setMapString(mapCambios);
        }
    }

    public static class confiViewHolder extends RecyclerView.ViewHolder {
        public Spinner spinner;
        public TextView txtDescip,txtValor;
        /**
         * The watcher currently attached to txtValor, or null; onBindViewHolder uses it to detach
         * the watcher before rebinding.
         */
        public TextWatcher watcher;

        public confiViewHolder(View item){
            super(item);
            spinner=(Spinner)item.findViewById(R.id.spinnerConfi);
            txtValor = (TextView) item.findViewById(R.id.editextConfi);
            txtDescip = (TextView)item.findViewById(R.id.textviewDescrip);
        }
    }

    /**
     * Scans all options and keeps the last one equal to myString. With no match, or an empty
     * spinner, it returns 0.
     */
    private int getIndex(Spinner spinner, String myString) {
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(myString)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        // One row per entry; no extra row is counted for a footer.
        return items.size();
    }

    class VHFooter extends RecyclerView.ViewHolder{
        public VHFooter(View itemView) {
            super(itemView);

        }
    }

    private Configuracion getItem(int position){
        return items.get(position);
    }
}
