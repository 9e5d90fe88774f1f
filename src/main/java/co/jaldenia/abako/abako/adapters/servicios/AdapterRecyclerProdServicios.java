/*
 * Lists articles as cards with a quantity field and keeps two records of what was typed. listCant
 * holds the last quantity for each row position, and mapItemProducto holds one ArticuloFacturaSync
 * per article code, keyed by a counter that grows in the order codes were first entered.
 * onBindViewHolder fills a card, swaps the EditText's TextWatcher for a new one tied to that card,
 * and rebinds the shared btn_leer to open FragmentDialogLeerServicios. The static isEmpty and trim
 * helpers decide whether typed text counts as empty.
 */
package co.jaldenia.abako.abako.adapters.servicios;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.fragments.servicios.FragmentDialogLeerServicios;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AdapterRecyclerProdServicios  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ArticuloFacturaSync> items;
    private Context context;
    private TextView btn_leer;
    private View view;

    /**
     * One slot per item; 0.0 means nothing has been entered, and such a slot shows as an empty
     * field.
     */
    private ArrayList<Double> listCant;
    /**
     * A TreeMap over counter keys 0, 1, 2 and so on, so iteration follows the order in which
     * articles were first entered.
     */
    private Map<Integer, ArticuloFacturaSync > mapItemProducto = new TreeMap<>();
    private int contador=0;

    private FragmentManager fm;

    public AdapterRecyclerProdServicios(List<ArticuloFacturaSync> items_, TextView btn_leer, Context context, View view, FragmentManager fm_) {
        items = items_;
        this.btn_leer=btn_leer;
        mapItemProducto.clear();
        notifyDataSetChanged();
        listCant = new ArrayList<>(items_.size());
        this.context = context;
        this.view = view;
        this.fm = fm_;

        // Filling every index up front lets listCant.get and set work for any bound position.
        for(int i=0; i <items_.size(); i++){
            listCant.add(i,0.0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private ArticuloFacturaSync getItem(int position){
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_buscar_prod_servicios_card, viewGroup, false);
        view.setTop(70);

        return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {
        if (Holder instanceof prodPedidosViewHolder) {

            final ArticuloFacturaSync currentItem = getItem(position);

            final prodPedidosViewHolder viewHolder = (prodPedidosViewHolder) Holder;

            viewHolder.tv_nombre.setText(currentItem.getArt());
            viewHolder.tv_cod.setText("Cod. "+currentItem.getCodArt());
            // The position is stored as text so the watcher can read back which listCant slot this
            // card currently represents.
            viewHolder.txt_posici.setText(String.valueOf(position));
            viewHolder.tv_idArt.setText(String.valueOf(currentItem.getIdArt()));

            // The old watcher is removed before setText; otherwise refilling a recycled card would
            // fire the watcher of the row it showed before and write this row's value into that
            // row's slot.
            Object oldWatcher = viewHolder.edit_cant.getTag();
            if (oldWatcher instanceof TextWatcher) {
                viewHolder.edit_cant.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            Double cant = listCant.get(position);
            // A stored 3.0 shows as 3.0, and 0.0 shows nothing.
            viewHolder.edit_cant.setText(cant == 0.0 ? "" : String.valueOf(cant));

            TextWatcher watcher = new TextWatcher() {
                private boolean textChanged = false;
                private String previousDigits;
                private String num;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // textChanged is raised only when the text differs from the copy taken before
                    // the change, ignoring case, which stops the setText in afterTextChanged from
                    // looping.
                    if (!previousDigits.equalsIgnoreCase(s.toString())){
                        textChanged = true;
                        num = s.toString();
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousDigits = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field leaves listCant and the map at
                    // their previous values; any non-empty text, even a single space, passes and
                    // goes to Double.parseDouble.
                    if (textChanged && !AdapterRecyclerProdServicios.isEmpty(s)) {
                        textChanged = false;
                        boolean add=true;
                        ArticuloFacturaSync articulo = new ArticuloFacturaSync();
                        // Strips the five-character "Cod. " prefix, so Cod. A12 gives A12.
                        String cod = viewHolder.tv_cod.getText().toString().substring(5);
                        listCant.set(Integer.parseInt(viewHolder.txt_posici.getText().toString()),Double.parseDouble(s.toString()));

                        if (mapItemProducto.size()>0){
                            // Articles are matched by code, so retyping a quantity for a code
                            // already stored updates its cantPedida instead of adding an entry.
                            for (Map.Entry<Integer,ArticuloFacturaSync> entry:mapItemProducto.entrySet() ) {
                                Integer key = entry.getKey();
                                ArticuloFacturaSync value = entry.getValue();
                                //Comprovar x codArt
                                if (mapItemProducto.get(key).getCodArt().equals(cod) ){
                                    value.setCantPedida(Double.parseDouble(s.toString()));
                                    add = false;
                                    break;
                                }

                            }
                            // A new code is stored under the current counter and the counter then
                            // advances, so keys stay unique and in entry order.
                            if (add){
                                articulo.setIdArt(currentItem.getIdArt());
                                articulo.setCodArt(cod);
                                mapItemProducto.put(contador,articulo);
                                contador ++;
                            }
                        }else{
                            articulo.setIdArt(currentItem.getIdArt());
                            articulo.setCodArt(cod);
                            mapItemProducto.put(contador,articulo);
                            contador ++;
                        }
                        // Setting the same text re-enters the watcher, but textChanged is already
                        // false and the text is unchanged, so the call ends there; setSelection
                        // then puts the cursor after the last character.
                        viewHolder.edit_cant.setText(s.toString());
                        int position = viewHolder.edit_cant.getText().length();
                        viewHolder.edit_cant.setSelection(position, position);
                    }
                }
            };
            viewHolder.edit_cant.addTextChangedListener(watcher);
            // Kept in the tag so the next bind of this holder can find it and remove it.
            viewHolder.edit_cant.setTag(watcher);

            // Every bind replaces the click listener on the one shared button; the listener opens
            // the dialog with an empty Bundle and an empty tag.
            btn_leer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentDialogLeerServicios fragmentSaveOrden = new FragmentDialogLeerServicios();
                    Bundle parametros = new Bundle();
                    fragmentSaveOrden.setArguments(parametros);
                    fragmentSaveOrden.show(fm,"");
                }
            });
        }

    }

    /**
     * Returns true for null or zero-length text; any other text returns false, because the DEFAULT
     * check tests emptiness again.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return isEmpty(str, DEFAULT);
    }
    private static final int DEFAULT = 0;
    private static final int ASCII_TRIM = 1;
    private static final int FULL_TRIM = 2;

    /**
     * ASCII_TRIM ignores leading and trailing characters up to U+0020; FULL_TRIM ignores only
     * trailing ones, counting the ideographic space U+3000 as well.
     */
    public static boolean isEmpty(CharSequence str, @EmptyType int emptyType) {
        if (str == null || str.length() == 0)
            return true;
        else if (emptyType == DEFAULT) {
            return str.toString().isEmpty();
        } else if (emptyType == ASCII_TRIM) {
            return str.toString().trim().isEmpty();
        } else {
            return trim(str.toString()).isEmpty();
        }
    }

    /**
     * Removes only trailing characters up to U+0020 and U+3000, so "ab" followed by a space and
     * U+3000 gives "ab" while leading spaces stay; the same string comes back when nothing is
     * removed.
     */
    public static String trim(final String str) {
        if (str == null) {
            return null;
        }
        char[] val = str.toCharArray();
        int len = val.length;
        while ((len > 0) && (val[len - 1] <= '\u0020' || val[len - 1] == '\u3000')) {
            len--;
        }
        return len < val.length ? str.substring(0, len) : str;
    }
    /**
     * Restricts emptyType arguments to the three constants above for lint checks.
     */
    @IntDef({DEFAULT, ASCII_TRIM, FULL_TRIM})
    public @interface EmptyType {
    }

    /**
     * Every row uses the single card layout.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    private static final int TYPE_ITEM = 1;

    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {

        private EditText edit_cant;
        private TextView tv_cod, tv_nombre, txt_posici, tv_idArt;

        public prodPedidosViewHolder(View v) {
            super(v);
            edit_cant = (EditText) v.findViewById(R.id.edit_text_cant_s);
            tv_cod = (TextView) v.findViewById(R.id.cod_prod_s);
            tv_nombre = (TextView) v.findViewById(R.id.tv_desc_prod_s);
            tv_idArt  = (TextView) v.findViewById(R.id.txtIdArt_s);
            txt_posici  = (TextView) v.findViewById(R.id.txt_posci_s);

        }
    }
}
