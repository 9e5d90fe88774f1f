/*
 * Shows EntregaDescargue records as rows, each with product code, name, quantity and a line total
 * computed from the quantity and the unit value. The list passed to the constructor backs the
 * adapter, onCreateViewHolder inflates item_descargue_productos rows, and onBindViewHolder fills
 * each row from the item at its position.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDescargue;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapRecyclerEntregasDescargaConsolidado extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EntregaDescargue> items;
    private ImageView ima;
    private View.OnClickListener onClickListenerpedido;
    private clienteViewHolder viewHolder;
    public List<EntregaDescargue> entregaDescargues = new ArrayList<>();
    public DBHelper mydb;
    public EntregaSync entregaSync;

    /**
     * Holds a row's four TextViews, looked up once when the row view is created so that binding
     * does not search the view tree again.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView codigo;
        public TextView valor;
        public TextView nombre;
        public TextView cantidad;

        public clienteViewHolder(View v) {
            super(v);
            codigo = (TextView)v.findViewById(R.id.codigo);
            valor = (TextView)v.findViewById(R.id.total);
            nombre = (TextView)v.findViewById(R.id.nombre);
            cantidad = (TextView)v.findViewById(R.id.cantidad);
        }

    }


    public AdapRecyclerEntregasDescargaConsolidado(List<EntregaDescargue> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_descargue_productos, parent, false);
        return new clienteViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {

            EntregaDescargue item=getItem(position);
            // Kept in a field, so after binding it refers only to the most recently bound row.
            viewHolder=(clienteViewHolder)holder;
            viewHolder.nombre.setText(item.getNombre());
            viewHolder.cantidad.setText(item.getCantidad());
            viewHolder.codigo.setText(item.getCodigo());
            // Quantity and unit value are strings that must parse as numbers, since a null or
            // non-numeric value makes parseDouble throw and the bind fails. For example, cantidad
            // "3" and valorArticulo "1250.5" give 3751.5.
            Double total=Double.parseDouble(item.getCantidad())*Double.parseDouble(item.getValorArticulo());
            // Grouped with no decimals, so 3751.5 is rounded half-even to 3752 and shown as
            // "3,752", using the default locale's separator.
            DecimalFormat formatter = new DecimalFormat("###,###,###,##0");
            viewHolder.valor.setText(String.valueOf(formatter.format(total)));
        }
    }


    private EntregaDescargue getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setEntregaSync(EntregaSync entregaSync) {
        this.entregaSync=entregaSync;
    }


    /**
     * Ids are plain positions, so they change whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
