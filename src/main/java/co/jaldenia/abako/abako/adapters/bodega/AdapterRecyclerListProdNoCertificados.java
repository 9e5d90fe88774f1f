/*
 * Lists OrdenCompraDetalleSync purchase-order lines as single grey text rows reading "provider
 * code - provider description", built from the item_txt_inicio layout with its quantity view
 * hidden. The constructor reads employee info through DBHelper and prepares a non-cancelable
 * SpotsDialog for the given context. Every position reports the same view type, so only one holder
 * class is created and bound.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class AdapterRecyclerListProdNoCertificados extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_ITEM = 1;

    private List<OrdenCompraDetalleSync> itemsCertificado;
    private DBHelper mydb = DBHelper.getInstance();

    private Context _context;
    private Empleado empleado;


    private AlertDialog alertDialog;


    /**
     * Keeps the caller's list reference rather than a copy, and runs a DBHelper employee lookup
     * each time an adapter is constructed.
     */
    public AdapterRecyclerListProdNoCertificados(Context context, List<OrdenCompraDetalleSync> itemsCertificado_) {
        itemsCertificado = itemsCertificado_;
        _context = context;
        empleado = mydb.recuperarInfoEmpleado();

        //esto es para preparar las dependencias iniciales que necesita el adaptador
        this.alertDialog = new SpotsDialog(_context, R.style.Custom);
        // With cancelable off, the dialog ignores a back press or a touch outside it.
        this.alertDialog.setCancelable(false);

    }

    @Override
    public int getItemCount() {
        return itemsCertificado.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_txt_inicio, viewGroup, false);
        // setTop sets the view's top edge to 70 px within its parent until the parent's next
        // layout pass repositions it.
        view.setTop(70);
        return new AdapterRecyclerListProdNoCertificados.informesviewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Holder, final int position) {
        // The cast holds because onCreateViewHolder only returns informesviewHolder.
        final  informesviewHolder holder = (informesviewHolder) Holder;

        // Uses the provider-side code and description; for example, codProv "P7" and descProv
        // "Tuerca" give "P7 - Tuerca", and a null part prints as "null".
        holder.item_inicio.setText(itemsCertificado.get(position).getCodProv() +" - "+itemsCertificado.get(position).getDescProv());
        holder.item_inicio.setTextColor(Color.parseColor("#B6B6B6"));
    }

    /**
     * All positions share one type, matching the single holder built in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return  TYPE_ITEM ;
    }


    /**
     * cant_inicio is hidden at creation and never shown by a bind, so every row, recycled or not,
     * shows only the text line.
     */
    private static class informesviewHolder extends RecyclerView.ViewHolder{
        private TextView item_inicio, cant_inicio;


        private informesviewHolder(View v) {
            super(v);
            item_inicio= (TextView) v.findViewById(R.id.item_inicio);
            cant_inicio= (TextView) v.findViewById(R.id.cant_inicio);
            cant_inicio.setVisibility(View.GONE);
        }
    }
}
