/*
 * Binds a list of Nota records into RecyclerView cards followed by one footer row, computing each
 * note's total from its article map and showing those articles in an expandable list whose height
 * is set by hand. getItemViewType marks position items.size() as the footer, and
 * onCreateViewHolder and onBindViewHolder branch on that type. Each card's option button opens a
 * popup that edits, annotates or voids the note, or shows its stored error message. Voiding calls
 * SetAnularDocumento and, on success, marks the note voided, saves the whole list through DBHelper
 * and redraws. The note list sits in a static field, so every adapter instance shares it.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.pedidos.ExpandableListPedidoAdapter;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.pedidos.CambioSync;
import co.jaldenia.abako.abako.data.entities.pedidos.MensajeError;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.servicios.taller.SetAnularDocumento;
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogEntregaAddObservacion;
import co.jaldenia.abako.abako.fragments.entregas.FragmentEditNotaDialog;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose positions 0 to items.size()-1 are note cards and whose last position is the
 * footer.
 */
public class AdapterRecyclerNota extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so each constructor call replaces the list seen by every instance; popup actions
     * index into it by the bound position.
     */
    public static List<Nota> items;
    Footer footer;
    private FragmentActivity activity;
    private final FacturaSync facturaSync;
    FragmentManager fm;
    /**
     * Passed as "idFac" to the observation dialog and used with the note id to look up a stored
     * error message.
     */
    double idFactura;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM = 1;

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so an empty list still yields one row.
        return items.size() + 1;
    }

    private Nota getItem(int position) {
        return items.get(position);
    }

    /**
     * Assigns the static items field, so building a second adapter also changes the list the first
     * one reads.
     */
    public AdapterRecyclerNota(List<Nota> items, FragmentActivity activity, Footer footer, FacturaSync facturaSync, FragmentManager fragmentManager, double idFactura) {
        this.items = items;
        this.activity = activity;
        this.footer = footer;
        this.facturaSync = facturaSync;
        fm = fragmentManager;
        this.idFactura = idFactura;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // Any type other than the two constants throws, which only happens if getItemViewType is
        // changed without updating this branch.
        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer, viewGroup, false);
            vh = new VHFooter(v);

        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_entrega_nota_card, viewGroup, false);

            v.setTop(70);
            vh = new notaViewHolder(v);
        } else {
            throw new RuntimeException("No existe el tipo " + viewType + " asegurarse que se esté usando el correcto");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {
        // The footer row has nothing to bind.
        if (Holder instanceof VHFooter) {
            VHFooter vhFooter = (VHFooter) Holder;
        } else if (Holder instanceof notaViewHolder) {
            final Nota item = getItem(position);
            final notaViewHolder viewHolder = (notaViewHolder) Holder;

            // The title joins the note number, rounded to a whole number, with the return-reason
            // text that DBHelper finds by IdMot; the id is escaped before it goes into the WHERE
            // clause.
            viewHolder.tv_nota.setText("Nota " + Math.round(item.getNum_nota()) + " - " + DBHelper.getInstance().selectMotivosDev("WHERE IdMot = " + DatabaseUtils.sqlEscapeString(String.valueOf(item.getIdDevolucion()))));
            viewHolder.tv_lbl_fecha_creacion.setText(item.getFecha());
            viewHolder.tv_lbl_hora.setText(item.getHora());

            // Views are recycled, so the icon, elevation and option button are restored here
            // before the switch; otherwise a card reused from a voided note would keep its hidden
            // icon, flat card and invisible button.
            viewHolder.estado.setVisibility(View.VISIBLE);
            viewHolder.cardView.setCardElevation(viewHolder.cardElevation);
            viewHolder.nota_option_btn.setVisibility(View.VISIBLE);
            // Only GUARDADO, ENVIADO and ANULADO set the status text and icon; other states leave
            // whatever the recycled view showed before.
            switch (item.getEstado()) {
                //pendiente por enviar
                case Nota.GUARDADO:
                    viewHolder.txtEstado.setText(R.string.pendiente_por_enviar);
                    viewHolder.estado.setImageResource(R.drawable.ic_priority_high_black_24dp);
                    // mutate() gives this view's drawable its own state, so the color filter does
                    // not tint other uses of the same drawable resource.
                    viewHolder.estado.getDrawable().mutate().setColorFilter(
                            activity.getResources().getColor(R.color.colorRojo),
                            PorterDuff.Mode.SRC_IN);
                    break;
                //enviado
                case Nota.ENVIADO:
                    viewHolder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                    viewHolder.estado.getDrawable().mutate().setColorFilter(
                            activity.getResources().getColor(R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN);
                    viewHolder.txtEstado.setText("Enviado");
                    break;
                // A voided note hides its status icon, lies flat, and hides its option button, so
                // it can no longer be edited or voided from the card.
                case Nota.ANULADO:
                    viewHolder.estado.setVisibility(ImageView.GONE);
                    viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                    viewHolder.estado.getDrawable().mutate().setColorFilter(
                            activity.getResources().getColor(R.color.colorNegro),
                            PorterDuff.Mode.SRC_IN);
                    viewHolder.txtEstado.setText("ANULADO");
                    viewHolder.cardView.setCardElevation(0);
                    viewHolder.nota_option_btn.setVisibility(View.INVISIBLE);
                    break;
            }

            // The listener captures the position this card was bound at, and the popup uses it to
            // index items.
            viewHolder.nota_option_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupMenu((ImageButton) v, position);
                }
            });

            List<String> listDataHeader = new ArrayList<>();
            HashMap<String, List> listHash = new HashMap<>();

            // Running total in whole currency units, built only from the note's own article map.
            long totalIva = 0;

            // With no products the header list stays empty, the total shows zero and the
            // expandable list is hidden further down.
            if (item.productos != null && item.productos.size() > 0) {
                for (Map.Entry<ArticuloFacturaSync, Integer> art : item.productos.entrySet()) {
                    int cantidad = art.getValue();
                    // Copies the note's quantity into the article object, which is the same
                    // instance shown in the expandable list.
                    art.getKey().setCantPedida(cantidad);
                    long subt = (long) art.getKey().getPrecio();

                    long imp;
                    if (art.getKey().getOtImp() != null) {
                        // The cast applies to the parsed rate alone, so its fraction is dropped
                        // before multiplying by quantity and conversion factor; a null rate adds
                        // no extra tax.
                        imp = (long) Double.parseDouble(art.getKey().getOtImp()) * cantidad * (long) art.getKey().getConv();
                    } else {
                        imp = 0;
                    }
                    // IVA is treated as a fraction of the price: with price 1000, discount 0.1,
                    // IVA 0.19 and quantity 2, subt becomes 900 and the line adds (900 + 171) * 2
                    // = 2142.
                    double iva = Double.parseDouble(art.getKey().getIVA());
                    // The discount scales the price first, and the discounted amount is then
                    // cast to long.
                    subt = subt - (long) (art.getKey().getDsct() * subt);

                    // Tax and quantity are applied to the discounted price, the result is
                    // truncated to long, and then the other-tax amount is added.
                    totalIva += (long) ((subt + iva * subt) * cantidad) + imp;
                }
                // The single group header carries the article count and the formatted total, and
                // it is also the key under which the articles are stored for the expandable
                // adapter.
                String groupHeader = "Articulos: " + item.productos.keySet().size() + CurrencyUtils.formatCurrency(totalIva);
                listDataHeader.add(groupHeader);
                listHash.put(groupHeader, Arrays.asList(item.productos.keySet().toArray()));
            }

            // Row heights in pixels: 40dp per group header and 14dp per child line, shared by the
            // collapse listener and calculateExpandableHeight.
            final int item_size = DisplayUtils.dpToPx(40, activity);
            final int sub_item_size = DisplayUtils.dpToPx(14, activity);

            final ExpandableListPedidoAdapter adapter = new ExpandableListPedidoAdapter(activity, listDataHeader, listHash);
            // The height is set explicitly, collapsed to the group headers alone, because the list
            // lives inside a card and does not size itself to its content.
            viewHolder.expandableListView.getLayoutParams().height = adapter.getGroupCount() * item_size;
            if (listDataHeader.size() > 0) {
                viewHolder.expandableListView.setVisibility(View.VISIBLE);
                viewHolder.expandableListView.setAdapter(adapter);
            } else {
                viewHolder.expandableListView.setVisibility(View.GONE);
            }
            // Expanding grows the list to fit the opened group's children, and collapsing puts the
            // height back to headers only.
            viewHolder.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    calculateExpandableHeight(viewHolder, adapter, item_size, sub_item_size, groupPosition);
                }
            });
            viewHolder.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    viewHolder.expandableListView.getLayoutParams().height = item_size * adapter.getGroupCount();
                }
            });

            viewHolder.tv_lbl_total.setText(CurrencyUtils.formatCurrency(totalIva));
        }
    }

    /**
     * Returns nothing; it sets the list height in pixels to all group headers plus the opened
     * group's child lines plus 20dp of padding.
     */
    private void calculateExpandableHeight(notaViewHolder viewHolder, ExpandableListPedidoAdapter adapter, int item_size, int sub_item_size, int groupPosition) {
        int list_size = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            list_size += item_size;
        }

        // Starts at 1 so there is one line of slack beyond the children.
        int expandableHeight = 1;
        // Children are looked up through the group title at groupPosition, the same header string
        // used as the map key in onBindViewHolder.
        for (Object info : (List) adapter.getExpandableListDetail().get(adapter.getExpandableListTitle().get(groupPosition))) {
            expandableHeight += 1;
            //Validar si el nombre del articulo es muy largo y ocupara mas de una linea
            if (info instanceof ArticuloFacturaSync) {
                // A name longer than 30 characters is counted as two lines. For example, one group
                // with three children, one of them long, gives 1 + 3 + 1 = 5 lines, so the height
                // is 40dp + 5 * 14dp + 20dp = 130dp.
                if (((ArticuloFacturaSync) info).getArt().length() > 30) {
                    expandableHeight += 1;
                }
            } else if (info instanceof CambioSync) {
                if (((CambioSync) info).getArt().length() > 30) {
                    expandableHeight += 1;
                }
            }
        }

        // Each term was converted to pixels on its own, so rounding in dpToPx is multiplied by the
        // line count.
        list_size += expandableHeight * sub_item_size + DisplayUtils.dpToPx(20, activity);
        viewHolder.expandableListView.getLayoutParams().height = list_size;
    }

    /**
     * Holds the views of one note card; cardElevation keeps the layout's original elevation so
     * bind can restore it after a voided note set it to zero.
     */
    public static class notaViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_nota;
        public TextView tv_lbl_total;
        public TextView tv_lbl_fecha_creacion;
        public TextView tv_lbl_hora;
        public ImageView estado;
        public TextView txtEstado;
        public CardView cardView;
        public ImageView nota_option_btn;
        public View v;
        private ExpandableListView expandableListView;
        private float cardElevation;

        public notaViewHolder(View v) {
            super(v);
            this.v = v;
            tv_nota = v.findViewById(R.id.nota);
            tv_lbl_total = v.findViewById(R.id.tv_lbl_dir);
            tv_lbl_fecha_creacion = v.findViewById(R.id.tv_lbl_fecha_creacion);
            tv_lbl_hora = v.findViewById(R.id.tv_lbl_hora);
            estado = v.findViewById(R.id.estado);
            txtEstado = v.findViewById(R.id.txtEstado);
            cardView = v.findViewById(R.id.cv_historical_data);
            nota_option_btn = v.findViewById(R.id.nota_option_btn);
            expandableListView = v.findViewById(R.id.expandableListView);
            cardElevation = cardView.getCardElevation();
        }
    }

    /**
     * The RecyclerView position for footer item.
     *
     * @param position adapter position to check
     * @return boolean return true if the footer item found
     */
    private boolean isPositionFooter(int position) {
        // The footer sits right after the last note, at index items.size().
        return position == items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Holder for the footer layout; it keeps no view references because nothing is bound into it.
     */
    class VHFooter extends RecyclerView.ViewHolder {

        public VHFooter(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds the option popup for the note at position; each choice reads items.get(position)
     * again when it runs.
     */
    private void showPopupMenu(ImageButton btnOption, final int position) {

        PopupMenu popup = new PopupMenu(btnOption.getContext(), btnOption);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.nota_option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.editar_option:
                        // When this configuration flag validates, editing is refused for every
                        // note, whatever its state.
                        if (Configuracion.validar(Configuracion.VRBL_SOLO_NOTAS_CREDITO_TOTALES)) {
                            toast("No tiene permiso para editar las notas");
                        } else {
                            // Editing is allowed only for notes that are new, saved but not sent,
                            // or have state 0.
                            if (items.get(position).getEstado() == Nota.NUEVO || items.get(position).getEstado() == Nota.GUARDADO || items.get(position).getEstado() == 0) {
                                FragmentEditNotaDialog fragmentEditNotaDialog = new FragmentEditNotaDialog(activity);
                                fragmentEditNotaDialog.setPosicion(position);
                                fragmentEditNotaDialog.show();
                                // Clearing these flags and forcing the soft input visible makes
                                // the dialog take focus and open the keyboard as soon as it
                                // appears.
                                fragmentEditNotaDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                fragmentEditNotaDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                            } else {
                                toast("No se puede editar la nota");
                            }
                        }
                        return true;
                    // The dialog gets the note id and the invoice id; break, not return, so the
                    // code after the switch still runs and can also show the note's stored error.
                    case R.id.observacion_option_env:
                        FragmentDialogEntregaAddObservacion fragmentDialogEntregaAddObservacion = new FragmentDialogEntregaAddObservacion();
                        Bundle args = new Bundle();
                        args.putString("idNota", items.get(position).getId());
                        args.putDouble("idFac", idFactura);
                        fragmentDialogEntregaAddObservacion.setArguments(args);
                        fragmentDialogEntregaAddObservacion.show(fm, "");
                        break;
                    case R.id.anular_option:
                        // Voiding asks first; Cancel only closes the dialog, and only Anular calls
                        // the service.
                        new AlertDialog.Builder(activity)
                                .setMessage("¿Esta seguro de anular la nota con " + items.get(position).productos.size() + " articulos?")
                                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton("Anular", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Empleado empleado = DBHelper.getInstance().recuperarInfoEmpleado();
                                // The note number is cast to int and sent with the note's rfv, the
                                // document code "4" and the current employee's id.
                                SetAnularDocumento.setAnular((int) items.get(position).getNum_nota(), items.get(position).getRfv(), "4", empleado.getIdEmpleado(), new SetAnularDocumento.ListenerAnular() {
                                    @Override
                                    public void onError(String message) {
                                        toast(message);
                                    }

                                    @Override
                                    public void onSuccess(String message) {
                                        toast(message);
                                        // On success the note is marked voided in memory, the
                                        // whole list is saved for this invoice's fctr, and the
                                        // list redraws so the card shows as voided.
                                        items.get(position).setEstado(Nota.ANULADO);
                                        DBHelper.getInstance().saveNotas(items, facturaSync.getFctr());
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        }).show();
                        return true;
                    // Falls through to the error lookup below, as the observation option also
                    // does.
                    case R.id.error_option:
                        break;
                    default:
                        return false;
                }

                // If no stored error exists for this note and invoice, nothing is shown, and the
                // click is still reported as handled.
                MensajeError m = DBHelper.getInstance().selectErrorNota(items.get(position).getId(), idFactura);
                if (m != null) {
                    new AlertDialog.Builder(activity)
                            .setMessage(m.getMensaje())
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                }

                return true;
            }
        });
        popup.show();
    }

    /**
     * Despite its name, it shows the message in an alert dialog through App.showAlertDialog, using
     * the adapter's activity.
     */
    private void toast(String message) {
        App.showAlertDialog(message, activity);
    }
}
