/*
 * Lists the services of one workshop order, showing each service's upper-cased name beside a money
 * total. For the total, each bind walks the whole service list and prices every service through
 * ArticuloSyncDTO.getArticuloTaller. It sums subtotal plus tax minus article discounts, then
 * subtracts the order's first stored discount from DescuentosDTO. Every row therefore shows the
 * same order-wide total rather than a per-service price.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO;

import java.text.DecimalFormat;
import java.util.List;

public class AdapRecServiciosOrden extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ServicioTaller> servicioTallers;
    /**
     * The order whose discounts are read; it is passed to DescuentosDTO as text.
     */
    private int idOrden;

    public AdapRecServiciosOrden(List<ServicioTaller> servicioTallers, int idOrden) {
        this.servicioTallers = servicioTallers;
        this.idOrden = idOrden;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_servicios_orden, parent, false);
        return new clienteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            ServicioTaller pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;
            vh.nomTipo.setText(pre.getNombre().toUpperCase());
            // Discounts are read again from storage on every bind.
            List<Descuento> descuentos = DescuentosDTO.selectDescuentos(String.valueOf(idOrden));

            DecimalFormat df3 = new DecimalFormat("#,###");
            Double valor = 0.00;
            Double iva = 0.00;
            Double descuento = 0.00;

            // The loop covers all services, not just the bound one, so binding n rows performs n
            // times n article lookups.
            for (int i = 0; i < servicioTallers.size(); i++) {
                try {
                    // The code text is parsed as a double and truncated to int, so "12.0" and "12"
                    // both look up article 12. A code that fails to parse, or a lookup that throws
                    // or returns null, lands in the catch, and that service is left out of the
                    // total.
                    ArticuloFacturaSync articuloFacturaSync = new ArticuloSyncDTO().getArticuloTaller((int) Double.parseDouble(servicioTallers.get(i).getCodigo()),servicioTallers.get(i).getUnidad());

                    valor = valor + articuloFacturaSync.vrSubTotal;
                    iva = iva + articuloFacturaSync.getImpuestos();
                    descuento = descuento + articuloFacturaSync.vrDesc;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (descuentos.size() > 0) {
                // Only the first discount row is used, and its detail must parse as a number. A
                // non-numeric detail throws out of onBindViewHolder, because this line is outside
                // the try.
                descuento = descuento + Double.parseDouble(descuentos.get(0).getDetalle());
            }

            // For example, subtotals of 100000 and 50000, taxes of 19000 and 9500, no article
            // discounts and an order discount of 10000 give 150000 + 28500 - 10000 = 168500.
            vh.valor.setText(App.currencyFormat.format(valor + iva - descuento));
        }
    }


    private ServicioTaller getItem(int position) {
        return servicioTallers.get(position);
    }

    @Override
    public int getItemCount() {
        return (servicioTallers.size());

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout serviciosVer;
        public TextView nomTipo;
        public TextView valor;


        public clienteViewHolder(View v) {
            super(v);
            nomTipo = (TextView) v.findViewById(R.id.detalle);
            valor = (TextView) v.findViewById(R.id.valor);

        }
    }

}
