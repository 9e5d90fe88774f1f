/*
 * Lists invoices as cards, each showing its client, a table of its notes, its payment type and its
 * delivery state. Every bind queries the database: the client by IdEmp, the asesor by IdAssr, the
 * notes by Fctr, then delivery and pending status. cargarClientesFacturaDetalle fills the client
 * block from the first matching client, and cargarNotaDetalle rebuilds the notes table. The click
 * listener passed in is shared by every card's button. The button's tag holds the FacturaSync,
 * with its position recorded on it, so the listener can tell which invoice was tapped.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.AsesorSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaInterface;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

import java.util.List;

public class AdapterRecyclerFactura extends RecyclerView.Adapter<FacturaInterface> {

    private List<FacturaSync> facturaList;
    private Activity context;
    /**
     * Singleton helper, also wrapped by clienteDTO, so both query the same database.
     */
    private DBHelper mydb = DBHelper.getInstance();

    private ClienteDTO clienteDTO;
    private View.OnClickListener onClicklistenerFactura;

    public AdapterRecyclerFactura(Activity context, List<FacturaSync> facturaList, View.OnClickListener onClicklistenerFactura) {
        this.context = context;
        this.facturaList = facturaList;
        this.onClicklistenerFactura = onClicklistenerFactura;
        clienteDTO = new ClienteDTO(mydb);
    }

    @Override
    public FacturaInterface onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cliente_entrega, parent, false);
        // There is only one view type, so viewType is ignored.
        return new FacturaInterface(view, context);


    }

    @Override
    public int getItemCount() {
        return facturaList.size();
    }

    @Override
    public void onBindViewHolder(FacturaInterface holder, int position) {

        final FacturaSync facturaSync = facturaList.get(position);

        // cargarClientesFacturaDetalle reads index 0 of this result, so the client block is hidden
        // when the invoice's IdEmp matches no client.
        List<Cliente> clienteFactura = clienteDTO.selectClientesSyncsIdEmp(facturaSync.getIdEmp() + "");
        // The asesor is read only when a client is found, inside cargarClientesFacturaDetalle.
        AsesorSync asesor = mydb.selectAsesor(facturaSync.getIdAssr());
        List<Nota> notaList = mydb.selectNotas(" WHERE Fctr = " + facturaSync.getFctr() + " ");

        // The cast drops any fractional part of the invoice number.
        holder.nombre_comu.setText("Factura " + (int) facturaSync.getFctr());
        holder.fecha.setText(facturaSync.getFc());
        holder.total_entrega.setText(CurrencyUtils.formatCurrency((long) facturaSync.getTotal()));

        // Visibility is set in both branches because recycled holders keep the previous invoice's
        // state.
        if (clienteFactura.isEmpty()) {
            holder.list_view_cliente.setVisibility(View.GONE);
        } else {
            holder.list_view_cliente.setVisibility(View.VISIBLE);
            cargarClientesFacturaDetalle(holder.list_view_cliente, clienteFactura, asesor);
        }

        if (notaList.size() > 0) {
            holder.ll_detalle_notas.setVisibility(View.VISIBLE);
            holder.sep_det_not.setVisibility(View.VISIBLE);
            cargarNotaDetalle(holder.ll_detalle_notas, notaList);
        } else {
            holder.ll_detalle_notas.setVisibility(View.GONE);
            holder.sep_det_not.setVisibility(View.GONE);
        }

        // The cast truncates FP: 1 is cash, 4 is credit, and anything else shows "Otro".
        switch ((int) facturaSync.getFP()) {
            case 1:
                holder.info_pago.setText("Contado");
                break;
            case 4:
                holder.info_pago.setText("Crédito");
                break;
            default:
                holder.info_pago.setText("Otro");
                break;
        }


        // Records the adapter position on the object, and the tag carries it to the shared
        // listener.
        facturaSync.setPos(position);
        holder.btn_ver.setTag(facturaSync);
        // When the "Hub" preference is true, the label becomes the actions string; otherwise the
        // layout's own label stays.
        if (App.prefs.getBoolean("Hub", false)) {
            holder.btn_ver.setText(context.getString(R.string.acciones));
        }
        holder.btn_ver.setOnClickListener(onClicklistenerFactura);


        // Delivered status comes from a separate query on the invoices table, matched by Fctr and
        // Estfac.
        if (mydb.selectFacturas("WHERE Estfac='ENTREGADO' and Fctr=" + facturaSync.getFctr()).size() > 0) {
            holder.estado.setImageResource(R.drawable.ic_done_black_24dp);
            holder.estado.getDrawable().mutate().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            holder.txtEstado.setText("ENTREGADO");
        } else {

            // When validarTabla reports notes for this invoice outside states 3 and 4, the invoice
            // is shown as pending.
            if (mydb.validarTabla("Nota", "WHERE Fctr = " + facturaSync.getFctr() + " AND (Est != 3 AND Est != 4)")) {

                holder.estado.setImageResource(R.drawable.ic_priority_high);
                // The filter set here is cleared on the next line, so the icon keeps its own
                // colours.
                holder.estado.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorRojo, null));
                holder.estado.clearColorFilter();
                holder.txtEstado.setText(R.string.pendiente_por_enviar);

            } else {
                holder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                holder.estado.getDrawable().mutate().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                holder.txtEstado.setText("No hay notas pendientes");
            }
        }


    }

    /**
     * Shows only the first client, so the caller must pass a non-empty list. The business name row
     * is hidden when it equals the common name. The id line reads "codigo/identificacion", for
     * example "C12/900123".
     */
    private void cargarClientesFacturaDetalle(RelativeLayout list_view_cliente, List<Cliente> clienteFactura, AsesorSync asesor) {

        TextView info_nombre = list_view_cliente.findViewById(R.id.info_nombre);
        TextView info_razon_social = list_view_cliente.findViewById(R.id.info_razon_social);
        TextView lbl_razon_social = list_view_cliente.findViewById(R.id.razon_social);
        TextView info_id = list_view_cliente.findViewById(R.id.info_id);
        TextView info_direccion = list_view_cliente.findViewById(R.id.info_direccion);
        TextView info_telefono = list_view_cliente.findViewById(R.id.info_telefono);
        TextView info_asesor = list_view_cliente.findViewById(R.id.info_asesor);

        if (clienteFactura.get(0).getNombreComun().equals(clienteFactura.get(0).getRazonSocial())){
            info_nombre.setText(clienteFactura.get(0).getNombreComun());
            info_razon_social.setVisibility(View.GONE);
            lbl_razon_social.setVisibility(View.GONE);
        }
        else{
            info_nombre.setText(clienteFactura.get(0).getNombreComun());
            info_razon_social.setText(clienteFactura.get(0).getRazonSocial());
            info_razon_social.setVisibility(View.VISIBLE);
            lbl_razon_social.setVisibility(View.VISIBLE);
        }

        info_id.setText(clienteFactura.get(0).getCodigo()+"/"+clienteFactura.get(0).getIdentificacion());
        info_direccion.setText(clienteFactura.get(0).getDireccion());
        info_telefono.setText(clienteFactura.get(0).getTelefono());
        info_asesor.setText(asesor.getAssr());
    }

    /**
     * Clears the layout first because recycled holders reuse it; otherwise rows from earlier
     * bindings would pile up. Then it adds a header row and one row per note, each with three
     * equal-weight columns.
     */
    private void cargarNotaDetalle(LinearLayout table_layout, List<Nota> listNotas) {


        table_layout.removeAllViews();
        LinearLayout ll_row = new LinearLayout(context);
        ll_row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_row.setOrientation(LinearLayout.HORIZONTAL);
        ll_row.removeAllViews();
        ll_row.setPadding(5, 3, 5, 5);
        TextView td_lbl_nnota = new TextView(context);
        td_lbl_nnota.setText("N. Nota");
        td_lbl_nnota.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        td_lbl_nnota.setGravity(Gravity.LEFT);
        td_lbl_nnota.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        ll_row.addView(td_lbl_nnota);

        TextView td_lbl_fhc = new TextView(context);
        td_lbl_fhc.setText("Fecha");
        td_lbl_fhc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        td_lbl_fhc.setGravity(Gravity.CENTER);
        td_lbl_fhc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        ll_row.addView(td_lbl_fhc);

        TextView td_lbl_estado = new TextView(context);
        td_lbl_estado.setText("Estado");
        td_lbl_estado.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        td_lbl_estado.setGravity(Gravity.RIGHT);
        td_lbl_estado.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        ll_row.addView(td_lbl_estado);


        table_layout.addView(ll_row);


        // Note rows use 12sp grey text, against the header's 11sp default colour.
        for (int i = 0; i < listNotas.size(); i++) {
            ll_row = new LinearLayout(context);
            ll_row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll_row.setOrientation(LinearLayout.HORIZONTAL);
            ll_row.removeAllViews();
            ll_row.setPadding(5, 3, 5, 5);
            td_lbl_nnota = new TextView(context);
            td_lbl_nnota.setText(listNotas.get(i).getNum_nota() + "");
            td_lbl_nnota.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            td_lbl_nnota.setGravity(Gravity.LEFT);
            td_lbl_nnota.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            td_lbl_nnota.setTextColor(Color.parseColor("#B6B6B6"));

            ll_row.addView(td_lbl_nnota);

            td_lbl_fhc = new TextView(context);
            td_lbl_fhc.setText(listNotas.get(i).getFecha());
            td_lbl_fhc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            td_lbl_fhc.setGravity(Gravity.CENTER);
            td_lbl_fhc.setTextColor(Color.parseColor("#B6B6B6"));
            td_lbl_fhc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            ll_row.addView(td_lbl_fhc);

            td_lbl_estado = new TextView(context);
            int estado = listNotas.get(i).getEstado();
            // States map to labels; any other value leaves the state cell empty.
            switch (estado) {
                case Nota.NUEVO:
                    td_lbl_estado.setText("Nueva");
                    break;

                case Nota.GUARDADO:
                    td_lbl_estado.setText("Guardada");
                    break;

                case Nota.ENVIADO:
                    td_lbl_estado.setText("Enviada");
                    break;
                case Nota.ANULADO:
                    td_lbl_estado.setText("Anulada");
                    break;

            }
            td_lbl_estado.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            td_lbl_estado.setGravity(Gravity.RIGHT);
            td_lbl_estado.setTextColor(Color.parseColor("#B6B6B6"));
            td_lbl_estado.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            ll_row.addView(td_lbl_estado);


            table_layout.addView(ll_row);
        }
    }


    /**
     * The id equals the position, so it identifies a slot rather than an invoice.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
