/*
 * Shows one row per Certificar in items, inflated from items_textview_conteo, and treats
 * ordenCompraDetalles as a parallel list where index i belongs to the same row as items index i.
 * When tipo is "CE", each row is editable. The count field, the plus and minus buttons and the
 * delete button all write the same number (or removal) into both lists at the row's position. A
 * long press on the row title starts an action mode that toggles the row in selectedItems. For any
 * other tipo the row only shows the counted and ordered quantities, and update repaints the
 * selection background on every bind.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerOrdenCompraDtllBodega extends RecyclerView.Adapter<AdapterRecyclerOrdenCompraDtllBodega.ordenCompraDtllViewHolder> {
    private List<Certificar> items = new ArrayList<>();
    private Context context;
    /**
     * Must keep the same length and order as items, because every handler indexes both lists with
     * the same row position.
     */
    private List<OrdenCompraDetalle> ordenCompraDetalles= new ArrayList<>();
    /**
     * Set only in the constructor, so all rows of one adapter take the same branch in
     * onBindViewHolder.
     */
    private String tipo;
    /**
     * Turned on when the long-press action mode is created; until then selectItem ignores calls.
     */
    private boolean multiSelect = false;
    private List <Certificar> selectedItems = new ArrayList<>();
    /**
     * Modes for isEmpty(CharSequence, int): DEFAULT checks the raw text, ASCII_TRIM applies
     * String.trim first, and any other value goes through the trim method at the end of this
     * class.
     */
    public static final int DEFAULT = 0x00000000;
    public static final int ASCII_TRIM = 0x00000001;
    public static final int FULL_TRIM = 0x00000002;
    public class ordenCompraDtllViewHolder extends RecyclerView.ViewHolder {
        private TextView codListConteo;
        private TextView conteoOC;
        private TextView cantOC;
        private TextView tv_plusitem;
        private TextView tv_minusitem;
        private TextView tv_contOC;
        private TextView embalaje;
        private LinearLayout linearConteoEAN;
        private ImageView imgDeleteProd;
        private TextView posic;
        private LinearLayout count_box;
        /**
         * Kept per holder so a recycled view can detach the listener it got for its previous row
         * before it is bound to a new one.
         */
        private TextWatcher conteoWatcher;
        public ordenCompraDtllViewHolder(View v) {
            super(v);
            codListConteo = (TextView) v.findViewById(R.id.codListConteo);
            conteoOC = (TextView) v.findViewById(R.id.conteoOC);
            cantOC = (TextView) v.findViewById(R.id.cantOC);
            linearConteoEAN = (LinearLayout) v.findViewById(R.id.linearConteoEAN);
            imgDeleteProd = (ImageView) v.findViewById(R.id.img_delete_prod_EAN);
            posic = (TextView) v.findViewById(R.id.posi);
            tv_minusitem = (TextView) v.findViewById(R.id.tv_minusitem);
            tv_plusitem = (TextView) v.findViewById(R.id.tv_plusitem);
            embalaje = (TextView) v.findViewById(R.id.tv_lbl_embalaje_prod_EAN);
            count_box = (LinearLayout) v.findViewById(R.id.count_box);
            tv_contOC = (TextView) v.findViewById(R.id.contOC);
        }
    }
    /**
     * The lists are assigned, not copied, so count edits and deletions made by this adapter change
     * the caller's lists directly.
     */
    public AdapterRecyclerOrdenCompraDtllBodega(List<Certificar> items, Context context, List<OrdenCompraDetalle> ordenCompraDetalles, String tipo) {
        this.items = items;
        this.context = context;
        this.ordenCompraDetalles = ordenCompraDetalles;
        this.tipo = tipo;
    }
    @Override
    public ordenCompraDtllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_textview_conteo, parent, false);
        return new ordenCompraDtllViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ordenCompraDtllViewHolder holder, final int i) {
            final Certificar currentItem = getItem(i);
            if (currentItem != null) {
                    // Removing the old watcher before the setText calls below stops them from
                    // writing the new row's values through a listener tied to the row this holder
                    // showed before.
                    if (holder.conteoWatcher != null) {
                            holder.conteoOC.removeTextChangedListener(holder.conteoWatcher);
                            holder.conteoWatcher = null;
                    }
                    holder.codListConteo.setText(currentItem.getCod() + " - " + currentItem.getDesc());
                    holder.conteoOC.setText(String.valueOf(currentItem.getConteoOC()));
                    holder.tv_contOC.setText("Conteo OC " + currentItem.getConteoOC());
                    holder.cantOC.setText("Cant OC " + currentItem.getCantOC());
                    // The position is kept as text and read back with Integer.parseInt by every
                    // listener to index items and ordenCompraDetalles. It is rewritten on each
                    // bind, including after notifyDataSetChanged.
                    holder.posic.setText(String.valueOf(i));
                    holder.embalaje.setText("Embalaje " + currentItem.getEmb());
                    holder.imgDeleteProd.setColorFilter( ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null ));
                    // Views are recycled, so the background is repainted from selectedItems on
                    // every bind instead of keeping the previous row's colour.
                    update(currentItem, holder.linearConteoEAN);
                    if (tipo.equals("CE")){
                            holder.count_box.setVisibility(View.VISIBLE);
                            holder.tv_plusitem.setVisibility(View.VISIBLE);
                            holder.tv_minusitem.setVisibility(View.VISIBLE);
                            holder.imgDeleteProd.setVisibility(View.VISIBLE);
                            holder.tv_contOC.setVisibility(View.GONE);
                            //ActionBar
                            holder.codListConteo.setOnLongClickListener(new View.OnLongClickListener() {
                                    public boolean onLongClick(View view) {
                                            eliminar(holder, view, currentItem);
                                            return true;
                                    }
                            });
                            holder.conteoOC.setTag(currentItem);
                            // Both onTextChanged and afterTextChanged write the parsed count into
                            // items, into ordenCompraDetalles as cant, and into currentItem, so
                            // one edit writes the same value twice. An empty field writes nothing
                            // and leaves the last stored count in place.
                            holder.conteoWatcher = new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (!isEmpty(s)) {
                                                    int valor = Integer.parseInt(holder.conteoOC.getText().toString());
                                                    items.get(Integer.parseInt(holder.posic.getText().toString())).setConteoOC(valor);
                                                    ordenCompraDetalles.get(Integer.parseInt(holder.posic.getText().toString())).setCant(valor);
                                                    currentItem.setConteoOC(valor);
                                            }
                                    }
                                    @Override
                                    public void afterTextChanged(Editable s) {
                                            if (!isEmpty(s)) {
                                                    int valor = Integer.parseInt(holder.conteoOC.getText().toString());
                                                    items.get(Integer.parseInt(holder.posic.getText().toString())).setConteoOC(valor);
                                                    ordenCompraDetalles.get(Integer.parseInt(holder.posic.getText().toString())).setCant(valor);
                                                    currentItem.setConteoOC(valor);
                                            }
                                    }
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }
                            };
                            // Attached only after conteoOC already holds this row's count, so
                            // binding itself does not trigger a write.
                            holder.conteoOC.addTextChangedListener(holder.conteoWatcher);
                            holder.imgDeleteProd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                            new AlertDialog.Builder(context)
                                                    .setMessage("¿Está seguro de eliminar el Artículo?")
                                                    .setCancelable(false)
                                                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                    // The detail is removed by index while items is
                                                                    // still unchanged, so getItem on the same index
                                                                    // still returns this row's Certificar, which is then
                                                                    // removed as an object.
                                                                    ordenCompraDetalles.remove(Integer.parseInt(holder.posic.getText().toString()));
                                                                    items.remove(getItem(Integer.parseInt(holder.posic.getText().toString())));
                                                                    // A full refresh rebinds every row, so each posic is
                                                                    // renumbered and later handlers index the shortened
                                                                    // lists at the shifted positions.
                                                                    notifyDataSetChanged();
                                                                    App.showToast("El artículo se ha eliminado correctamente");
                                                            }
                                                    })
                                                    .setNegativeButton("Cancelar", null)
                                                    .show();
                                    }
                            });
                            //LISTENER PARA QUITAR ITEM
                            holder.tv_minusitem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                            int conteoActual;
                                            //validacion null
                                            if(!holder.conteoOC.getText().toString().equals("")){
                                                    conteoActual = Integer.parseInt(holder.conteoOC.getText().toString());
                                            }else{
                                                    conteoActual = 0;
                                            }
                                            // The decrement is applied only if the result stays
                                            // above 0. From 3 the field becomes 2. From 1 the
                                            // result is 0, so nothing changes. An empty field
                                            // counts as 0, gives -1 and is also ignored.
                                            conteoActual--;
                                            //validacion para que el conteo sea mayor a 0
                                            if (conteoActual > 0) {
                                                    holder.conteoOC.setText(String.valueOf(conteoActual));
                                                    items.get(Integer.parseInt(holder.posic.getText().toString())).setConteoOC(conteoActual);
                                                    ordenCompraDetalles.get(Integer.parseInt(holder.posic.getText().toString())).setCant(conteoActual);
                                                    currentItem.setConteoOC(conteoActual);
                                            }
                                    }
                            });
                            //LISTENER PARA AGREGAR ITEM
                            holder.tv_plusitem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                            int conteoActual;
                                            //validacion null
                                            if(!holder.conteoOC.getText().toString().equals("")){
                                                    conteoActual = Integer.parseInt(holder.conteoOC.getText().toString());
                                            }else{
                                                    conteoActual = 0;
                                            }
                                            // There is no upper bound. An empty field counts as 0,
                                            // so the first tap shows 1. The setText below also
                                            // fires the watcher, which writes the same value once
                                            // more.
                                            conteoActual++;
                                            holder.conteoOC.setText(String.valueOf(conteoActual));
                                            currentItem.setConteoOC(conteoActual);
                                            items.get(Integer.parseInt(holder.posic.getText().toString())).setConteoOC(conteoActual);
                                            ordenCompraDetalles.get(Integer.parseInt(holder.posic.getText().toString())).setCant(conteoActual);
                                    }
                            });
                    }else{
                            // The colour string is AARRGGBB with alpha 00, so the box background
                            // is fully transparent.
                            holder.count_box.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                            holder.imgDeleteProd.setVisibility(View.GONE);
                            holder.tv_plusitem.setVisibility(View.GONE);
                            holder.tv_minusitem.setVisibility(View.GONE);
                            holder.conteoOC.setVisibility(View.GONE);
                            holder.tv_contOC.setGravity(Gravity.LEFT);
                            holder.tv_contOC.setVisibility(View.VISIBLE);
                            // These padding values are raw pixels, not density-independent units.
                            holder.tv_contOC.setPadding(34, 5, 0, 0);
                            holder.cantOC.setPadding(30, 0, 0, 0);
                            holder.cantOC.setGravity(Gravity.LEFT);
                            holder.count_box.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                            // Replaces the shorter "Cant OC" label set earlier in the bind with
                            // the full wording used in read-only mode.
                            holder.cantOC.setText("Cantidad OC " + currentItem.getCantOC());
                    }
            }
    }
    //METODOS DEL ACTIONBAR
    private ActionMode.Callback modeCallBack = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Enables selectItem, which otherwise returns without changing selection or
                    // colour.
                    multiSelect = true;
                    // Clearing first leaves only the entries inflated from R.menu.eliminar.
                    menu.clear();
                    mode.setTitle("Opciones");
                    mode.getMenuInflater().inflate(R.menu.eliminar, menu);
                    return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the framework the menu was not changed here.
                    return false;
            }

            @Override
            public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
                    Boolean enabled = false;
                    return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
    };
    /**
     * Starts the action mode from the long-pressed view, marks that view selected and toggles this
     * row's Certificar in selectedItems. The returned value is not used by its caller.
     */
    private boolean eliminar(ordenCompraDtllViewHolder layout, View v, Certificar data) {
            v.startActionMode(modeCallBack);
            v.setSelected(true);
            selectItem(data, layout.linearConteoEAN);
            return true;
    }
    @Override
    public int getItemCount() {
            return items.size();
    }
    private Certificar getItem(int position) {
            return items.get(position);
    }
    //METODOS DE ESTILO ACTIONBAR
    void selectItem(Certificar item, LinearLayout linearConteoEAN) {
            if (multiSelect) {
                    if (selectedItems.contains(item)) {
                            selectedItems.remove(item);
                            linearConteoEAN.setBackgroundColor(Color.WHITE);// remove the selection
                    } else {
                            selectedItems.add(item);
                            linearConteoEAN.setBackgroundColor(Color.LTGRAY);// change color to selected
                    }
            }
    }
    void update(final Certificar value, LinearLayout layout){
            // Uses the same two colours as selectItem, so a rebound row looks the same as when it
            // was last toggled.
            if(selectedItems.contains(value))  layout.setBackgroundColor(Color.LTGRAY);
            else  layout.setBackgroundColor(Color.WHITE);
    }
    private static boolean isEmpty(final CharSequence s) {
            // For DEFAULT the second check repeats the first, so only null or zero-length text
            // counts as empty. A single space is not empty.
            if (s == null || s.length() == 0 || isEmpty(s, DEFAULT)) return true;
            else return false;
    }
    private static boolean isEmpty(final CharSequence s,final int type) {
            if (s == null || s.length() == 0) return true;

            // Any type other than DEFAULT or ASCII_TRIM, including FULL_TRIM, takes the last
            // branch.
            if (type == DEFAULT) return s.toString().isEmpty();
            else if(type == ASCII_TRIM) return s.toString().trim().isEmpty();
            else return trim(s.toString()).isEmpty();
    }
    public @interface EmptyType  { }

    public static String trim(final String string) {
            if (string == null) return null;

            // Works on a char array so the end index can be moved back without building
            // intermediate strings.
            final char[] val = string.toCharArray();
            int len = val.length;

            // removes trailing ASCII control/space chars and ideographic spaces
            while (len > 0 && (val[len - 1] <= ' ' || val[len - 1] == '　')) len --;
            // When nothing was removed, the same String instance is returned rather than a new
            // substring.
            return len < val.length ? string.substring(0, len) : string;
    }
}
