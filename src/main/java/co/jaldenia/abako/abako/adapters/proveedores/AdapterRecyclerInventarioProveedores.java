/*
 * Shows one card per Ventas entry of the list, titled with its categoría, and fills each card with
 * the inventory rows that match that categoría and the adapter's línea. The rows come from a
 * DBHelper query that runs on every bind, on the calling thread, while a non-cancelable progress
 * dialog is shown. cargarInventarioProveedoresDetalle dismisses the dialog after adding the rows.
 * Before each load, rows left by an earlier bind are removed, keeping only the children the layout
 * had when the holder was created.
 */
package co.jaldenia.abako.abako.adapters.proveedores;

import android.app.AlertDialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerInventarioProveedores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Ventas> list = new ArrayList<>();
    public static final int TYPE_ITEM = 1;
    private DBHelper mydb;
    private DecimalFormat formatea = new DecimalFormat("#,###");
    private Context context;
    private String Linea;
    /**
     * Created once and reused by every bind; within one bind, show is called in onBindViewHolder
     * before the rows load and dismiss at the end of the loader.
     */
    private AlertDialog alertDialog;

    public AdapterRecyclerInventarioProveedores(List<Ventas> list_, Context context, String linea) {
        this.list = list_;
        notifyDataSetChanged();
        this.context = context;
        this.Linea = linea;
        mydb = DBHelper.getInstance();
        alertDialog = new SpotsDialog(context,R.style.Custom);
        // Back presses do not close the dialog; only the dismiss call in the loader does.
        alertDialog.setCancelable(false);
    }

    public int getItemCount() {
        return list.size();
    }

    private String getItemCategoria(int position){
        return list.get(position).getCategoria();
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_texview3, parent, false);
            view.setTop(70);
            return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof prodPedidosViewHolder){
            final prodPedidosViewHolder prodPedidosViewHolder = (prodPedidosViewHolder) holder;
            alertDialog.show();
            prodPedidosViewHolder.tv_categoria.setText(getItemCategoria(position));
            // The units heading gets weight 3 to match the inventory column of the rows, whose
            // article column has weight 1.
            prodPedidosViewHolder.tv_unidades.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT, 3f));
            prodPedidosViewHolder.tv_unidades.setText("UNIDAD");
            LinearLayout filas = prodPedidosViewHolder.proveedores_linear;
            // Only the children after the first filasFijas, which were added by an earlier bind,
            // are removed. Example: 2 fixed children plus 5 old rows gives getChildCount 7, so 5
            // views are removed starting at index 2.
            filas.removeViews(prodPedidosViewHolder.filasFijas, filas.getChildCount() - prodPedidosViewHolder.filasFijas);
            cargarInventarioProveedoresDetalle(prodPedidosViewHolder.proveedores_linear,
                    getItemCategoria(position));

        }
    }

    private void cargarInventarioProveedoresDetalle(LinearLayout list_view_factura, String categoria){

        // Both values pass through sqlEscapeString, so a quote inside línea or categoría stays
        // within its literal; the clause reads WHERE Linea ='L' AND Categoria='C'.
        List<Ventas> listVentas = mydb.selectDataProveedor("WHERE Linea ="+DatabaseUtils.sqlEscapeString(Linea)
                +" AND Categoria="+DatabaseUtils.sqlEscapeString(categoria)+" ");

        // Rows are added to the holder's layout after onBindViewHolder removed the old ones.
        for (int i=0; i<listVentas.size();i++){

            LinearLayout detalle = new LinearLayout(context);
            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            detalle.setLayoutParams(linearLayoutParam);
            detalle.setPadding(0,0,0,8);
            detalle.setOrientation(LinearLayout.HORIZONTAL);

            TextView segmento = new TextView(context);
            segmento.setText(listVentas.get(i).getArticulo());
            LinearLayout.LayoutParams textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            segmento.setLayoutParams(textView_param);
            segmento.setGravity(Gravity.START);
            segmento.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            segmento.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(segmento);

            TextView unidades = new TextView(context);
            // Inventory is shown with grouping and no decimals through the shared format.
            unidades.setText(formatea.format(listVentas.get(i).getInventario()));
            textView_param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3f);
            unidades.setLayoutParams(textView_param);
            unidades.setGravity(Gravity.CENTER);
            unidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unidades.setTextColor(Color.parseColor("#B6B6B6"));
            detalle.addView(unidades);

            list_view_factura.addView(detalle);
        }

        // Runs after all rows are added, closing the dialog opened in onBindViewHolder for this
        // bind.
        alertDialog.dismiss();
    }

    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_categoria;
        private TextView tv_descuento;
        private TextView tv_ventas;
        private TextView tv_unidades;
        private LinearLayout proveedores_linear;
        /**
         * Child count of linear_proveedor as inflated, taken before any row is added;
         * onBindViewHolder keeps this many leading children on every bind.
         */
        private int filasFijas;

        public prodPedidosViewHolder(View v) {
            super(v);
            tv_categoria = (TextView) v.findViewById(R.id.tv_lbl_desc);
            tv_descuento = v.findViewById(R.id.tv_lbl_dsct);
            tv_unidades = v.findViewById(R.id.tv_lbl_uni);
            tv_ventas = v.findViewById(R.id.tv_lbl_cant);
            proveedores_linear = v.findViewById(R.id.linear_proveedor);
            filasFijas = proveedores_linear.getChildCount();
            // Discount and sales labels never show in this card; units stays visible as the
            // inventory heading.
            tv_descuento.setVisibility(View.GONE);
            tv_ventas.setVisibility(View.GONE);
        }
    }
}
