/*
 * Shows one row per invoice of an entrega, each holding a nested single-column list of that
 * invoice's records. For each bound row it reads the invoice number from the item, loads the
 * matching records through DBHelper, and hands them to a new AdapRecyclerEntregasDescargaProductos
 * along with the same EntregaSync. setEntregaSync must be called before the list is displayed,
 * because binding reads its id.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDescargue;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyclerEntregasDescargaFacturas extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EntregaDescargue> items;
    private ImageView ima;
    private View.OnClickListener onClickListenerpedido;
    private clienteViewHolder viewHolder;
    public List<EntregaDescargue> entregaDescargues = new ArrayList<>();
    public DBHelper mydb;
    public EntregaSync entregaSync;

    /**
     * One row holds the invoice label and the inner RecyclerView that lists that invoice's
     * products.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView productos;
        public TextView tv_factura;

        public clienteViewHolder(View v) {
            super(v);
            tv_factura = (TextView)v.findViewById(R.id.tv_factura);
            productos = (RecyclerView)v.findViewById(R.id.productos);
        }

    }


    public AdapRecyclerEntregasDescargaFacturas(List<EntregaDescargue> items) {
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_descargue_facturas, parent, false);
        return new clienteViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {

            EntregaDescargue item=getItem(position);
            viewHolder=(clienteViewHolder)holder;
            viewHolder.tv_factura.setText(item.getFactura());
            // Takes the shared DBHelper instance on each bind, since the constructor never sets
            // this field.
            mydb=DBHelper.getInstance();

            // Runs the query on every bind, including when a recycled row scrolls back into view.
            // The invoice text must parse as a number, and entregaSync must already be set or this
            // line throws.
            entregaDescargues=mydb.selectEntregaDescargue(entregaSync.getId(),"1",Double.parseDouble(item.getFactura()));
            // A grid with one span lays the products out in a single column. A new layout manager
            // and adapter are built on each bind and replace those left on this row's inner list
            // by its previous use.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(App.getContext(), 1);
            AdapRecyclerEntregasDescargaProductos adapter=new AdapRecyclerEntregasDescargaProductos(entregaDescargues);

            viewHolder.productos.setLayoutManager(mGridLayoutManager);
            adapter.setEntregaSync(entregaSync);
            viewHolder.productos.setAdapter(adapter);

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


    @Override
    public long getItemId(int position) {
        // Ids are plain positions and shift when the list changes.
        return position;
    }


}
