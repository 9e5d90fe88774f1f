/*
 * Shows delivery articles as editable rows, followed by one footer row. The quantity the user
 * enters for each row is kept in the cantidades list, which is indexed in parallel with items.
 * Each row's quantity field carries its adapter position as a tag. A per-row TextWatcher reads
 * that tag into the shared pos field, checks the entry against the article's own quantity, writes
 * it into cantidades, and recomputes the grand total and total quantity into the two TextViews the
 * caller supplied. In edit mode a remove icon deletes the same index from both lists, so the two
 * lists must stay aligned.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerProducto extends  RecyclerView.Adapter<RecyclerView.ViewHolder>  {


    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private List<ArticuloFacturaSync> items;
    private final TextView txtTotalCant;
    private List<ArticuloFacturaSync> seleccionados;
    private final TextView txtTotal;
    private final boolean isEditMode;
    private  long valor_total;
    public static boolean refreshing;
    private Context context;
    private  boolean onBind;
    /**
     * Position of the row being edited, shared by all rows. It is set from the field's tag on
     * focus or on a text change, and cleared to null once a parsed value is stored.
     */
    private Integer pos = null;
    Footer footer;

    /**
     * Entered quantity per row, where index i belongs to items.get(i). It is read during binding
     * and summed for the totals, so it must hold at least as many entries as items.
     */
    private ArrayList<Integer> cantidades;

    public AdapterRecyclerProducto(List<ArticuloFacturaSync> items, ArrayList<Integer> cantidades, TextView txtTotalCant, TextView txtTotal, boolean isEditMode, Context context) {
        this.items=items;
        this.cantidades=cantidades;
        this.txtTotalCant = txtTotalCant;
        this.txtTotal = txtTotal;
        this.isEditMode = isEditMode;
        this.context=context;
    }

    /**
     * Adds one position for the footer, which is always last: with 3 items, positions 0 to 2 are
     * articles and 3 is the footer.
     */
    public int getItemCount() {
        return items.size()+1;
    }

    private ArticuloFacturaSync getItem(int position) {
        return items.get(position);
    }

    public  List<ArticuloFacturaSync> getItems(){
        return items;
    }

    /**
     * Replaces only the list reference: cantidades is not resized and no change is notified here.
     * The caller must keep both lists aligned and refresh the view.
     */
    public void setItems( List<ArticuloFacturaSync> items){
       this.items=items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer, viewGroup, false);
            return new AdapterRecyclerProducto.VHFooter(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_entrega_producto_card, viewGroup, false);
            view.setTop(70);
            return new productoViewHolder(view);
        } else {
            // Any view type other than the two constants fails at once instead of producing a
            // holder that binding could not fill.
            throw new RuntimeException("No existe el tipo " + viewType + " asegurarse que se esté usando el correcto");
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {

        this.onBind=true;
        // The footer has no data to bind; only article rows are filled.
        if (Holder instanceof VHFooter) {
            AdapterRecyclerProducto.VHFooter footer = (AdapterRecyclerProducto.VHFooter) Holder;
        }else if (Holder instanceof productoViewHolder){
            final ArticuloFacturaSync currentItem = getItem(position);
            final AdapterRecyclerProducto.productoViewHolder holder = (AdapterRecyclerProducto.productoViewHolder) Holder;
            holder.tv_lbl_id_producto.setText(currentItem.getCodArt());
            // The article's own quantity is shown truncated to int, and the watcher below also
            // uses it as the upper limit for the entered quantity.
            holder.tv_cant.setText(String.valueOf((int) currentItem.getCant()));
            holder.tv_desc.setText(currentItem.getArt());
            if (isEditMode) {
                holder.iv_remove.setVisibility(View.VISIBLE);
                holder.iv_remove.setTag(position);
                // The click reads the position from the tag at click time, so it targets the row
                // as it was last bound, not as it was first created.
                holder.iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast to int selects remove(index) on the Integer list rather than
                        // remove(Object). The same index is removed from both parallel lists, and
                        // the full notifyDataSetChanged then rebinds every row so later rows get
                        // their shifted positions as new tags.
                        cantidades.remove(((int) view.getTag()));
                        items.remove(((int) view.getTag()));
                        notifyItemRemoved((int) view.getTag());
                        notifyDataSetChanged();
                    }
                });
            }
            holder.tv_valor.setText(CurrencyUtils.formatCurrency(Math.round(currentItem.getPrecio())));
            holder.editTextCant.setTag(position);

            // Holders are recycled, so the watcher from the previous binding is detached first.
            // Otherwise an edit would also run the old row's listener against a different article.
            if (holder.watcherCant != null) {
                holder.editTextCant.removeTextChangedListener(holder.watcherCant);
            }
            holder.watcherCant = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    int i = 0;
                    Integer j = 0;
                    pos = (Integer) holder.editTextCant.getTag();
                    if (pos != null) {

                        int cantMax = (int) currentItem.getCant();
                        int cantUser;
                        try {
                            // Empty text counts as 0. Text that does not parse, such as a number
                            // too large for int, becomes Integer.MAX_VALUE, so it is treated as
                            // exceeding the limit.
                            cantUser = s.length() > 0 ? Integer.parseInt(s.toString()) : 0;
                        } catch (NumberFormatException e) {
                            cantUser = Integer.MAX_VALUE;
                        }
                        // Example: the article has 5 units. Typing 3 stores 3 and refreshes the
                        // totals, while typing 7 leaves cantidades unchanged and only shows the
                        // warning.
                        if (cantMax >= cantUser) {

                            if (pos == 0) {
                                pos = (Integer) holder.editTextCant.getTag();
                            }

                            if (pos != null && s.length() > 0) {
                                try {
                                    cantidades.set(pos, Integer.parseInt(s.toString()));
                                    pos = null;
                                } catch (NumberFormatException e) {
                                    cantidades.set(pos, j);
                                    notifyItemChanged(pos);
                                }
                            } else if (pos != null && s.length() == 0) {
                                cantidades.set(pos, j);
                            }

                            // Recomputes across every row instead of adjusting by a difference, so
                            // a row's old value is never needed. Null entries are skipped, and
                            // items is indexed by cantidades' positions.
                            long total = 0;
                            int totalCantidades = 0;
                            for (; i < cantidades.size(); i++) {
                                if (cantidades.get(i) != null) {
                                    totalCantidades = totalCantidades + cantidades.get(i);
                                    total += cantidades.get(i) * items.get(i).getPrecio();
                                }
                            }
                            txtTotal.setText(CurrencyUtils.formatCurrency(total));
                            txtTotalCant.setText(Integer.toString(totalCantidades));

                        } else {
                            // For an over-limit entry the quantity total shows 0, while the money
                            // total keeps its previous text.
                            txtTotalCant.setText(Integer.toString(0));
                            Toast.makeText(context, "cantidad superior , por favor validar", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }
            };
            holder.editTextCant.addTextChangedListener(holder.watcherCant);


            // On focus this only records the row's position in pos; the other branches have no
            // effect.
            holder.editTextCant.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        pos = (Integer) v.getTag();
                        if (pos == 0) {
                            pos = (Integer) v.getTag();
                        }
                        EditText t = (EditText) v;
                        if (t.getText().toString().equals("0")) {
                        }

                    } else {
                        EditText c = (EditText) v;
                        if (c.getText().length() == 0) {
                        }
                    }
                }
            });


            // The watcher is already attached, so this setText also fires it, storing the same
            // value back and refreshing both totals during binding.
            holder.editTextCant.setText(String.valueOf(cantidades.get(position)));
            // The line total uses the rounded price: 3 units at a price of 1250.6 give 3 * 1251 =
            // 3753.
            valor_total= cantidades.get(position) * Math.round(items.get(position).getPrecio());
            holder.tv_total.setText(CurrencyUtils.formatCurrency(valor_total));
        }

        this.onBind=false;


    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position))
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // The footer's position equals items.size(), which is one past the last article.
        return position == items.size();
    }

    class VHFooter extends RecyclerView.ViewHolder {

        public VHFooter(View itemView) {
            super(itemView);
        }
    }

    public static class productoViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_cant;
        public TextView tv_lbl_id_producto;
        public TextView tv_desc;
        public TextView tv_valor;
        public TextView tv_total;
        public ImageView iv_remove;
        public EditText  editTextCant;
        public TextWatcher watcherCant;

        public productoViewHolder(View v) {
            super(v);

            tv_cant = (TextView) v.findViewById(R.id.tv_cant);
            tv_lbl_id_producto = (TextView) v.findViewById(R.id.tv_id);
            tv_desc = (TextView) v.findViewById(R.id.tv_desc);
            tv_valor = (TextView) v.findViewById(R.id.tv_tel);
            tv_total = (TextView) v.findViewById(R.id.tv_dir);
            iv_remove = (ImageView) v.findViewById(R.id.iv_remove);
            editTextCant = (EditText) v.findViewById(R.id.editText_cant);
            // When this configuration flag is on, quantities cannot be typed and stay at whatever
            // cantidades already holds.
            if( Configuracion.validar(Configuracion.VRBL_SOLO_NOTAS_CREDITO_TOTALES)){
                editTextCant.setBackgroundResource(R.drawable.rounded_edittext_disabled);
                editTextCant.setEnabled(false);

            }
        }
    }
    /**
     * Same store-and-total logic as the per-row watcher, but without the per-article limit, and it
     * works from whichever pos was last recorded.
     */
    private   TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            int i = 0;
            Integer j = 0;
            if (pos!=null && s.length()>0){
                try{
                    cantidades.set(pos, Integer.parseInt(s.toString()));
                    pos = null;
                }catch(NumberFormatException e){
                    cantidades.set(pos, j);
                    notifyItemChanged(pos);
                }
            } else if (pos!=null && s.length()==0){
                cantidades.set(pos, j);

            }

            long total = 0;
            int totalCantidades = 0;
            for (; i < cantidades.size(); i++) {
                if (cantidades.get(i) != null) {
                    totalCantidades = totalCantidades + cantidades.get(i);
                    total += cantidades.get(i) * items.get(i).getPrecio();
                }
            }
            txtTotal.setText(CurrencyUtils.formatCurrency(total));
            txtTotalCant.setText(Integer.toString(totalCantidades));
        }
    };


}
