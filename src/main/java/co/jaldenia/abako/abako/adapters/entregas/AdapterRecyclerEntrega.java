/*
 * Shows each EntregaSync as a card with its dates, delivered invoice count, money totals, return
 * percentage and a status icon, plus a popup menu that opens dialogs for it. Binding queries the
 * database through the DBHelper instance taken in the constructor, both to decide the status and
 * to count delivered invoices. The liquidation and other-charges dialogs receive the card's
 * position and this adapter as their listener. When they report back, onFragmentInteraction
 * rebinds that card, so its status and totals are read again.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaInterface;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogConsolidado;
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogDescargue;
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogLiquidacion;
import co.jaldenia.abako.abako.fragments.entregas.FragmentDialogOtrosCobros;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.List;

public class AdapterRecyclerEntrega extends RecyclerView.Adapter<EntregaInterface> implements FragmentDialogLiquidacion.OnFragmentInteractionListener {

    /**
     * Must be an AppCompatActivity rather than a plain Context, because the dialogs are shown
     * through its support fragment manager.
     */
    private AppCompatActivity context;

    private List<EntregaSync> entregaList;
    private View.OnClickListener onClicklistenerEntrega;
    /**
     * Fetched once in the constructor and reused on every bind for the status and invoice queries.
     */
    private DBHelper mydb;

    public AdapterRecyclerEntrega(AppCompatActivity context, List<EntregaSync> entregaList, View.OnClickListener onClicklistenerEntrega){
        this.context = context;
        this.entregaList = entregaList;
        this.onClicklistenerEntrega = onClicklistenerEntrega;
        mydb = DBHelper.getInstance();
    }
    @Override
    public EntregaInterface onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View vista = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_entrega_card,viewGroup,false);
        return new EntregaInterface(vista , context);
    }

    @Override
    public int getItemCount() {
        return entregaList.size();
    }

    @Override
    public void onBindViewHolder(final EntregaInterface entregaInterface, final int position) {

        final EntregaSync entregaSync = entregaList.get(position);
        // Computed before the liquidation check, but its value is only consulted when no pending
        // liquidation is found.
        boolean notasPendientes = mydb.validateNotasEntrega(entregaSync.getId());
        // Records the row position on the object itself, overwriting it on each bind.
        entregaSync.setPos(position);
        entregaInterface.nombre_comu.setText("ENTREGA "+entregaSync.getNumeroPlanilla());
        entregaInterface.fecha.setText(DateTimeUtils.formatDateString(entregaSync.getFechaCreacion()));
        entregaInterface.fecha_entrega.setText(DateTimeUtils.formatDateString(entregaSync.getFechaEntrega()));
        // The tag tells the shared listener which entrega the button belongs to. In the pending
        // branches the same listener is also set on the status icon.
        entregaInterface.btn_ver.setTag(entregaSync);
        entregaInterface.btn_ver.setOnClickListener(onClicklistenerEntrega);

        // A pending liquidation takes precedence over the notes status
        if (!mydb.validarTabla("liquidacionEntrega", "WHERE idEnt = " + entregaSync.getId() + " AND estado != 2")) {
            if(!notasPendientes){
                entregaInterface.estado.setImageResource(R.drawable.ic_done_black_24dp);
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views using the same icon resource.
                entregaInterface.estado.getDrawable().mutate().setColorFilter( context.getResources().getColor(R.color.colorPrimary ),PorterDuff.Mode.SRC_IN);
                entregaInterface.txtEstado.setText("No hay notas");
                // The model's estado matches the shown status: empty when nothing is pending,
                // "pendiente" in both pending branches.
                entregaSync.estado = "";
            }else{
                // A red exclamation icon marks that notes are still pending for this entrega.
                entregaInterface.estado.setImageResource(R.drawable.ic_priority_high);
                entregaInterface.estado.clearColorFilter();
                entregaInterface.estado.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorRojo, null));
                entregaInterface.txtEstado.setText(R.string.notas_pendientes);
                entregaInterface.estado.setOnClickListener(onClicklistenerEntrega);
                entregaSync.estado = "pendiente";
            }
        } else {
            // Reached when the liquidacionEntrega check finds a row for this entrega whose estado
            // is not 2.
            entregaInterface.estado.setImageResource(R.drawable.ic_priority_high);
            entregaInterface.estado.clearColorFilter();
            entregaInterface.estado.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorRojo, null));
            entregaInterface.txtEstado.setText("Liquidacion pendiente");
            entregaInterface.estado.setOnClickListener(onClicklistenerEntrega);
            entregaSync.estado = "pendiente";
        }

        // The position captured here is the one from bind time, and the menu uses it to pick the
        // entrega and to tell dialogs which card to refresh.
        entregaInterface.btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(entregaInterface.btnOption, position);
            }
        });

        // Counts only this entrega's invoices marked ENTREGADO and shows them against the expected
        // total, so 3 delivered out of 5 reads "3 / 5".
        List<?> folios = mydb.selectFacturas("WHERE IdEnt = "+ entregaSync.getId() +" AND Estfac = '"+"ENTREGADO"+"'");

        String folios2 = String.valueOf(folios.size());
        entregaInterface.facturadas.setText(folios2+" / "+entregaSync.getCantidadFacturas());
        // Each amount is rounded to a whole number before being formatted as currency.
        entregaInterface.contado.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getFacturasContado())));
        entregaInterface.credito.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getFacturasCredito())));
        entregaInterface.remisiones.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getRemisiones())));
        entregaInterface.total.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getTotalCargue())));
        entregaInterface.notas.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getNotas())));
        entregaInterface.otros_cobros.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getOtrosCobros())));
        entregaInterface.ttlLiquidar.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getTotalLiquidar())));
        entregaInterface.liquidacion.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(entregaSync.getLiquidacion())));

        // The shortfall is the amount to liquidate minus the amount liquidated. For example,
        // 500000 to liquidate and 480000 liquidated shows 20000, and a negative value means more
        // was liquidated than required.
        double aux = entregaSync.getTotalLiquidar() - entregaSync.getLiquidacion();
        entregaInterface.descuadre.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(aux)));

        // Returns are notes as a percentage of the total load. Notes of 25000 on a load of 1000000
        // give 2.5, shown as "2.50  %" because the format adds a space before the " %" argument,
        // with the default locale's decimal separator.
        double porcDevolucion = (entregaSync.getNotas()*100)/entregaSync.getTotalCargue();
        entregaInterface.porc_devolucion.setText(String.format("%.2f %s", porcDevolucion, " %"));

        // The observation must not be null. When it is empty, the label and text are hidden, and
        // the else branch shows them again on recycled cards.
        if (entregaSync.getObservacion().isEmpty()) {
            entregaInterface.lbl_observacion.setVisibility(View.GONE);
            entregaInterface.observacion.setVisibility(View.GONE);
        } else {
            entregaInterface.lbl_observacion.setVisibility(View.VISIBLE);
            entregaInterface.observacion.setVisibility(View.VISIBLE);
            entregaInterface.observacion.setText(entregaSync.getObservacion());
        }
    }

    /**
     * Builds a fresh menu each time it opens, and reads the entrega from the list when the menu is
     * shown, not when an item is chosen.
     */
    private void showPopupMenu(ImageButton view, final int position) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.entrega_option_menu, popup.getMenu());
        final EntregaSync entregaSync = entregaList.get(position);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Each option creates its dialog, hands it the entrega, and shows it only if
                    // the fragment manager is available. Returning true marks the click as
                    // handled.
                    case R.id.descargue_option:
                        FragmentDialogDescargue dialogDescargue = new FragmentDialogDescargue();
                        dialogDescargue.setEntregaSync(entregaSync);
                        if (context.getSupportFragmentManager() != null) {
                            dialogDescargue.show(context.getSupportFragmentManager(), "");
                        }
                        return true;
                    case R.id.descargue_total:
                        FragmentDialogConsolidado dialogDescargueConsolidado = new FragmentDialogConsolidado();
                        dialogDescargueConsolidado.setEntregaSync(entregaSync);
                        if (context.getSupportFragmentManager() != null) {
                            dialogDescargueConsolidado.show(context.getSupportFragmentManager(), "");
                        }
                        return true;
                    case R.id.liquidacion_option:
                        // Liquidation and other charges also receive the position and this
                        // adapter, so the dialog can call onFragmentInteraction to refresh this
                        // one card.
                        FragmentDialogLiquidacion dialogLiquidacion = new FragmentDialogLiquidacion();
                        dialogLiquidacion.setEntrega(entregaSync);
                        dialogLiquidacion.setPos(position);
                        dialogLiquidacion.setFragmentInteractionListener(AdapterRecyclerEntrega.this);
                        if (context.getSupportFragmentManager() != null) {
                            dialogLiquidacion.show(context.getSupportFragmentManager(), "");
                        }
                        return true;
                    case R.id.otros_cobros_option:
                        FragmentDialogOtrosCobros dialogOtrosCobros = new FragmentDialogOtrosCobros();
                        dialogOtrosCobros.setEntrega(entregaSync);
                        dialogOtrosCobros.setPos(position);
                        dialogOtrosCobros.setFragmentInteractionListener(AdapterRecyclerEntrega.this);

                        if (context.getSupportFragmentManager() != null) {
                            dialogOtrosCobros.show(context.getSupportFragmentManager(), "");
                        }
                        return true;
                    // Unknown item ids return false, leaving the click unhandled.
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Rebinds only the reported card, which reruns its database queries and refreshes its status
     * and totals.
     */
    @Override
    public void onFragmentInteraction(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Ids are positions, matching the pos values the dialogs pass back.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
