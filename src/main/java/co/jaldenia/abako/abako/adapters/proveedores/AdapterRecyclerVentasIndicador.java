/*
 * Shows one card per entry of a keyed map, each card holding a nested list whose child adapter
 * depends on the type given to the constructor. The constructor takes the map, an ordered key list
 * and the type. onBindViewHolder reads the key at the row position, looks up its value in the map,
 * sets the card headers and attaches the matching child adapter. The inventory type ignores the
 * map value and loads its rows from DBHelper, using the key as a Linea filter. A progress dialog
 * is shown at the start of each bind and dismissed at its end.
 */
package co.jaldenia.abako.abako.adapters.proveedores;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterRecyclerVentasIndicador extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes passed to the constructor; onBindViewHolder compares tipo against each of them to
     * choose headers and the child adapter, so tipo is expected to be one of these six values.
     */
    public static final int TIPO_LINEA_CAT = 1;

    public static final int TIPO_LINEA_CAT_SEG = 2;

    public static final int TIPO_MARCA_LINEA = 3;
    public static final int TIPO_ASESOR = 4;
    public static final int TIPO_INVENTARIO = 5;
    public static final int TIPO_VENTAS = 6;

    /**
     * Value type depends on tipo. It is List<Ventas> for LINEA_CAT, MARCA_LINEA and VENTAS, and
     * HashMap<String, List<Ventas>> for LINEA_CAT_SEG and ASESOR. INVENTARIO ignores it and queries the
     * database instead.
     */
    Map<String, Object> listHashMap = new ArrayMap<>();

    Context context;

    /**
     * Ordered keys, where row n shows listKey_.get(n) and that key's map value; getItemCount
     * counts the map, so this list needs at least as many entries as the map.
     */
    List<String> listKey_;

    int tipo;

    /**
     * Replaced by a new LinearLayoutManager on every bind, because a RecyclerView rejects a layout
     * manager that is already attached to another RecyclerView.
     */
    private RecyclerView.LayoutManager lManager;

    DBHelper mydb;

    private android.app.AlertDialog alertDialog;

    /**
     * Holds only the child adapter built by the latest bind; each bind overwrites it before
     * attaching it to its own row.
     */
    private RecyclerView.Adapter adapter ;

    public AdapterRecyclerVentasIndicador(Map<String, Object> listHashMap_, Context context, List<String> listKey, int type_) {
        listHashMap = listHashMap_;
        notifyDataSetChanged();
        this.context = context;
        listKey_ = listKey;
        tipo = type_;
        mydb = DBHelper.getInstance();

        // Modal progress dialog with the Custom style; setCancelable(false) stops the back button
        // from closing it.
        alertDialog = new SpotsDialog(context, R.style.Custom);
        alertDialog.setCancelable(false);

    }

    @Override
    public int getItemCount() {
        return listHashMap.size();
    }

    private Object getItemLinea(String position){
        return listHashMap.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_proveedores_recycler, viewGroup, false);
        view.setTop(70);

        return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {
        alertDialog.show();
        prodPedidosViewHolder holder = (prodPedidosViewHolder) Holder;
        holder.recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(context);

        holder.tv_linea.setText(listKey_.get(position));
        // The casts below assume the value matches tipo as described on listHashMap; a mismatch
        // throws ClassCastException during binding.
        Object lista = getItemLinea(listKey_.get(position));

        boolean isList = lista instanceof List;

        // Category and brand types keep a Clientes column, so their child adapter gets true;
        // TIPO_VENTAS passes false and hides the column in the child rows.
        if (tipo == TIPO_LINEA_CAT){
            holder.tv_valor.setText("Clientes");
            adapter = new AdapterRecyclerVentasProveedores(  (List<Ventas>) lista, context, true);

        }else if (tipo == TIPO_LINEA_CAT_SEG) {
            // Segment and advisor types hide the provider header block and instead give the child
            // adapter four column labels.
            holder.linaerdatosProveedor.setVisibility(View.GONE);
            List<String> lista2 = Arrays.asList("Segmento", "Unidades", "Ventas", "Clientes");
            adapter = new AdapterRecyclerActivacionesProveedores((HashMap<String, List<Ventas>>) lista, context, lista2);

        }else if (tipo == TIPO_MARCA_LINEA) {
            holder.linea.setText("Marca");
            holder.tv_categoria.setText("Linea");
            holder.tv_valor.setText("Clientes");
            adapter = new AdapterRecyclerVentasProveedores(  (List<Ventas>) lista, context, true);

        }else if (tipo == TIPO_ASESOR){
            holder.linaerdatosProveedor.setVisibility(View.GONE);
            List<String> lista2 = Arrays.asList("Empleado", "Unidades", "Ventas", "Cliente");
            adapter = new AdapterRecyclerActivacionesProveedores( (HashMap<String, List<Ventas>>)lista, context, lista2);

        }else if (tipo == TIPO_VENTAS){
            holder.tv_valor.setVisibility(View.GONE);
            adapter = new AdapterRecyclerVentasProveedores( (List<Ventas>)lista, context, false);

        }
        else if (tipo == TIPO_INVENTARIO){
            holder.tv_valor.setVisibility(View.GONE);
            holder.tv_ventas.setVisibility(View.GONE);
            holder.tv_categoria.setVisibility(View.GONE);
            holder.tv_unidades.setVisibility(View.GONE);

            // Single quotes are doubled so the key stays inside the SQL literal
            String filtro = "WHERE Linea= '"+String.valueOf(listKey_.get(position)).replace("'", "''")+"'";
            // Inventory rows come from the database rather than the map; for the key a'b the
            // filter reads WHERE Linea= 'a''b'. The query runs during binding, on the thread that
            // binds the row.
            List<Ventas> lista2 = mydb.selectDataProveedorCategoria(filtro);
            adapter = new AdapterRecyclerInventarioProveedores( (List<Ventas>)lista2, context, listKey_.get(position));

        }

        // Each bind attaches the child adapter and a fresh layout manager, so a recycled card
        // drops the nested list it showed before.
        adapter.notifyDataSetChanged();
        holder.recycler.setAdapter(adapter);
        holder.recycler.setLayoutManager(lManager);
        alertDialog.dismiss();
    }


    /**
     * Holds the card's header labels, its nested RecyclerView and the provider header block,
     * looked up once for each inflated view.
     */
    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {

        public TextView linea, tv_linea, tv_valor, tv_ventas, tv_unidades,tv_categoria;

        private RecyclerView recycler;
        private LinearLayout linaerdatosProveedor;

        public prodPedidosViewHolder(View v) {
            super(v);
            linea = (TextView) v.findViewById(R.id.linea);
            tv_linea = (TextView) v.findViewById(R.id.tv_lbl_precio);
            recycler =  v.findViewById(R.id.recycler_data);
            tv_valor = v.findViewById(R.id.valor);
            tv_ventas = v.findViewById(R.id.venta);
            tv_unidades = v.findViewById(R.id.unidades);
            tv_categoria =v.findViewById(R.id.categoria);
            linaerdatosProveedor = v.findViewById(R.id.linaerdatosProveedor);

        }

    }


}
