/*
 * Shows a day's delivery records as cards in a RecyclerView, with one extra footer row after them.
 * Each record is a note when its id is non-null and an invoice when it is null. Notes get a status
 * icon and label from their state; invoices are marked delivered and show no product list. Binding
 * totals the products (discount, tax and other tax) and puts them into a single expandable group.
 * The group's expand and collapse listeners resize the list through calculateExpandableHeight. The
 * item list is a static field, so all instances share it.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.pedidos.ExpandableListPedidoAdapter;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.GestionDiaEntregasSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.pedidos.CambioSync;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterRecyclerEntregaGestionDia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every instance reads the list passed to the most recently constructed adapter.
     */
    public static List<GestionDiaEntregasSync> items;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;


    Footer footer;

    private Activity activity;
    FragmentManager fm;

    double idFactura;

    /**
     * Keeps the list in the shared static field; the activity is used later for colours and dp
     * conversion when binding.
     */
    public AdapterRecyclerEntregaGestionDia(List<GestionDiaEntregasSync> models, Activity activity, Footer footer,
                                            Context context, Empleado empleado3, FragmentManager fragmentManager) {
        this.items = models;
        this.activity = activity;
        this.footer = footer;
        this.fm = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer at position items.size(). For example, 3 records give a
        // count of 4, and position 3 is the footer.
        return items.size() + 1;
    }

    /**
     * Valid only for record positions; the footer position would be out of range.
     */
    private GestionDiaEntregasSync getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        // The view type comes from getItemViewType; any other value throws.
        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);

            vh = new VHFooter(v);
        } else if (viewType == TYPE_ITEM) {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_entrega_nota_card, parent, false);
            v.setTop(70);
            vh = new AdapterRecyclerEntregaGestionDia.notaViewHolder(v);
        } else {
            throw new RuntimeException("No existe el tipo " + viewType + " asegurarse que se esté usando el correcto");
        }
        return vh;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The footer needs no data, so it only casts the holder.
        if (holder instanceof VHFooter) {
            VHFooter VHfooter = (VHFooter) holder;

        } else if (holder instanceof notaViewHolder) {
            final GestionDiaEntregasSync item = getItem(position);

            final notaViewHolder viewHolder = (notaViewHolder) holder;
            // A non-null id means a note, labelled by its rounded note number; otherwise it is an
            // invoice, where 1523.0 becomes "Factura 1523".
            if (item.getId() != null) {
                viewHolder.tv_nota.setText("Nota " + Math.round(item.getNum_nota()));
            } else {
                viewHolder.tv_nota.setText("Factura " + Math.round(item.getFctr()));
            }
            viewHolder.tv_lbl_fecha_creacion.setText(item.getFecha());
            viewHolder.tv_lbl_hora.setText(item.getHora());

            // Holders are recycled, so reset what the annulled case changes (hidden icon, flat
            // card, hidden options). Otherwise a reused card would keep that look.
            viewHolder.estado.setVisibility(View.VISIBLE);
            viewHolder.cardView.setCardElevation(viewHolder.elevacionOriginal);
            viewHolder.nota_option_btn.setVisibility(View.VISIBLE);
            viewHolder.expandableListView.setVisibility(View.VISIBLE);

            int estado;
            if (item.getId() != null) {
                estado = item.getEstado();
                // State 2 is pending (red), 3 is sent and 4 is annulled. Values other than 2, 3
                // and 4 set no icon or text here.
                switch (estado) {
                    case 2:
                        viewHolder.txtEstado.setText(R.string.pendiente_por_enviar);
                        viewHolder.estado.setImageResource(R.drawable.ic_priority_high_black_24dp);
                        viewHolder.estado.getDrawable().mutate().setColorFilter(activity.getResources().getColor(R.color.colorRojo), PorterDuff.Mode.SRC_IN);
                        break;
                    case 3:
                        viewHolder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                        viewHolder.estado.getDrawable().mutate().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        viewHolder.txtEstado.setText("Enviado");
                        break;
                    case 4:
                        viewHolder.estado.setVisibility(View.GONE);
                        viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                        viewHolder.estado.getDrawable().mutate().setColorFilter(activity.getResources().getColor(R.color.colorNegro), PorterDuff.Mode.SRC_IN);
                        viewHolder.txtEstado.setText("ANULADO");
                        viewHolder.cardView.setCardElevation(0);
                        viewHolder.nota_option_btn.setVisibility(View.INVISIBLE);

                        break;
                }
            } else {
                // Invoices are always shown as delivered, with the product list and the options
                // button hidden.
                viewHolder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                viewHolder.estado.getDrawable().mutate().setColorFilter(activity.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                viewHolder.txtEstado.setText("ENTREGADO");
                viewHolder.expandableListView.setVisibility(View.GONE);
                viewHolder.nota_option_btn.setVisibility(View.INVISIBLE);
            }


            // Totals start at zero on every bind; total adds up the per-article subtotals.
            long subtotal = 0, total = 0, precio = 0;

            int cantidad;

            List<String> listDataHeader = new ArrayList<>();
            Map<ArticuloFacturaSync, Integer> orden;
            String nombre;
            HashMap<String, List> listHashMap = new HashMap<>();

            // productos maps each article to its quantity. When it is null or empty, the header
            // list stays empty, the list is hidden below and the total shows 0.
            if (item.productos != null) {
                if (item.productos.size() > 0) {
                    orden = item.productos;

                    for (Map.Entry<ArticuloFacturaSync, Integer> entry : orden.entrySet()) {
                        cantidad = entry.getValue();
                        // Copies the map's quantity onto the article object, the same object later
                        // handed to the expandable list.
                        entry.getKey().setCantPedida(cantidad);
                        precio = (long) entry.getKey().getPrecio();

                        long ots = 0;

                        if (entry.getKey().getOtImp() != null) {
                            // The parsed other-tax value is truncated to long, then multiplied by
                            // quantity and by the truncated conversion factor. For example,
                            // "150.7", quantity 2 and conv 12 give 150*2*12 = 3600.
                            ots = ((long) Double.parseDouble(entry.getKey().getOtImp()) * cantidad) * (long) entry.getKey().getConv();
                        }

                        // Double.parseDouble throws NullPointerException when IVA is null. The
                        // parsed value is kept as a double.
                        double impuesto = Double.parseDouble((entry.getKey().getIVA()));
                        // Dsct is applied as a fraction of the price: price 1000 with dsct 0.1
                        // gives 1000 - 100 = 900.
                        long precioConDscuento = precio - (long) (precio * entry.getKey().getDsct());

                        // Net price times quantity, plus tax on that amount, plus other tax,
                        // rounded. For example, 900*2 + 0.19*900*2 + 0 = 1800 + 342 = 2142.
                        subtotal = Math.round((precioConDscuento * cantidad) + ((impuesto * precioConDscuento) * cantidad) + ots);
                        total += subtotal;
                    }

                    // The header text also serves as the map key for the group's children.
                    nombre = "Articulos: " + orden.keySet().size()
                            + CurrencyUtils.formatCurrency(total);

                    listDataHeader.add(nombre);
                    // The children are the article objects themselves, in the product map's
                    // iteration order.
                    listHashMap.put(nombre, Arrays.asList(orden.keySet().toArray()));
                }
            }

            // 40dp per group row and 14dp per child line, shared by the initial, expand and
            // collapse height calculations.
            final int item_size = DisplayUtils.dpToPx(40, activity);
            final int sub_item_size = DisplayUtils.dpToPx(14, activity);

            final ExpandableListPedidoAdapter adapter = new ExpandableListPedidoAdapter(activity, listDataHeader, listHashMap);


            ViewGroup.LayoutParams params = viewHolder.expandableListView.getLayoutParams();
            int groupCount = adapter.getGroupCount();


            // Collapsed height is one row per group; with at most one group here it is 40dp or 0.
            params.height = item_size * groupCount;

            if (listDataHeader.size() > 0) {
                viewHolder.expandableListView.setAdapter(adapter);
            } else {
                viewHolder.expandableListView.setVisibility(View.GONE);
            }


            // Listeners are replaced on every bind, so they capture this binding's adapter and
            // sizes.
            viewHolder.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    calculateExpandableHeight(viewHolder, adapter, item_size, sub_item_size, groupPosition);


                }
            });
            viewHolder.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    // Collapsing returns to the height of the group rows only.
                    viewHolder.expandableListView.getLayoutParams().height = item_size * adapter.getGroupCount();

                }
            });
            viewHolder.tv_lbl_total.setText(CurrencyUtils.formatCurrency(total));
        }
    }

    /**
     * Height is group rows, plus 14dp for each child line, plus 20dp. The line count starts at 1,
     * adds one per child, and adds one more for names over 30 characters. For example, one group
     * with two articles, one of them 35 characters long, gives 4 lines: 40 + 56 + 20 = 116dp in
     * px.
     */
    private void calculateExpandableHeight(notaViewHolder viewHolder, ExpandableListPedidoAdapter adapter, int item_size, int sub_item_size, int groupPosition) {
        int groupHeight = 0;

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groupHeight += item_size;
        }

        // Long article names take an extra line
        int lineas = 1;

        // Children are looked up by the expanded group's title. CambioSync entries are counted
        // too, although this adapter supplies only ArticuloFacturaSync.
        for (Object articulo : adapter.getExpandableListDetail().get(adapter.getExpandableListTitle().get(groupPosition))) {
            lineas++;
            if (articulo instanceof ArticuloFacturaSync) {
                if (((ArticuloFacturaSync) articulo).getArt().length() > 30) {
                    lineas++;
                }
            } else if (articulo instanceof CambioSync) {
                if (((CambioSync) articulo).getArt().length() > 30) {
                    lineas++;
                }
            }
        }

        viewHolder.expandableListView.getLayoutParams().height = groupHeight +
                (sub_item_size * lineas) +
                DisplayUtils.dpToPx(20, activity);


    }

    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * The footer is the last position, right after the final record.
     */
    private boolean isPositionFooter(int position) {
        return position == items.size();
    }

    class VHFooter extends RecyclerView.ViewHolder {

        public VHFooter(View itemView) {
            super(itemView);

        }
    }

    /**
     * Caches the card's views. elevacionOriginal is read once from the layout so binding can
     * restore it after an annulled note set it to 0.
     */
    public static class notaViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_nota;

        public TextView tv_lbl_total;
        public TextView tv_lbl_fecha_creacion;
        public TextView tv_lbl_hora;
        public ImageView estado;
        public TextView txtEstado;
        public View v;
        public CardView cardView;
        public ImageView nota_option_btn;
        private ExpandableListView expandableListView;
        public float elevacionOriginal;

        public notaViewHolder(View v) {
            super(v);
            this.v = v;
            tv_nota = (TextView) v.findViewById(R.id.nota);
            // The total is written into the view whose id is tv_lbl_dir.
            tv_lbl_total = (TextView) v.findViewById(R.id.tv_lbl_dir);
            tv_lbl_fecha_creacion = (TextView) v.findViewById(R.id.tv_lbl_fecha_creacion);
            tv_lbl_hora = (TextView) v.findViewById(R.id.tv_lbl_hora);
            estado = (ImageView) v.findViewById(R.id.estado);
            txtEstado = (TextView) v.findViewById(R.id.txtEstado);
            cardView = v.findViewById(R.id.cv_historical_data);
            elevacionOriginal = cardView.getCardElevation();
            nota_option_btn = (ImageView) v.findViewById(R.id.nota_option_btn);
            expandableListView = (ExpandableListView) v.findViewById(R.id.expandableListView);


        }
    }
}
