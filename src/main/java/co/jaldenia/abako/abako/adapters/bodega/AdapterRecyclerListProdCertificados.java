/*
 * Lists Certificar items as single grey text rows reading "code - description", built from the
 * item_txt_inicio layout with its quantity view hidden. The constructor reads employee info
 * through DBHelper and prepares a non-cancelable SpotsDialog tied to the given context. Every
 * position reports the same view type, so only one holder class is ever created and bound.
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
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class AdapterRecyclerListProdCertificados extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_ITEM = 1;
    private List<Certificar> itemsCertificado;
    private DBHelper mydb = DBHelper.getInstance();

    private Context _context;
    private Empleado empleado;


    private AlertDialog alertDialog;


    /**
     * Keeps the caller's list reference and runs a DBHelper employee lookup each time an adapter
     * is built.
     */
    public AdapterRecyclerListProdCertificados(Context context, List<Certificar> itemsCertificado_) {
        itemsCertificado = itemsCertificado_;
        _context = context;
        empleado = mydb.recuperarInfoEmpleado();

        //esto es para preparar las dependencias iniciales que necesita el adaptador
        this.alertDialog = new SpotsDialog(_context, R.style.Custom);
        // With cancelable off, a back press or an outside touch does not dismiss the dialog.
        this.alertDialog.setCancelable(false);

    }

    @Override
    public int getItemCount() {
        return itemsCertificado.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_txt_inicio, viewGroup, false);
        // setTop places the view's top edge 70 px from its parent's top; the parent's next layout
        // pass assigns its own position.
        view.setTop(70);
        return new AdapterRecyclerListProdCertificados.informesviewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Holder, final int position) {
        // The cast holds because onCreateViewHolder only returns informesviewHolder.
        final  informesviewHolder holder = (informesviewHolder) Holder;

        // Builds the row text from the item's code and description; for example, code "A1" and
        // description "Perno" show as "A1 - Perno", and a null part prints as "null".
        holder.item_inicio.setText(itemsCertificado.get(position).getCod()+" - "+itemsCertificado.get(position).getDesc());
        holder.item_inicio.setTextColor(Color.parseColor("#B6B6B6"));
    }

    /**
     * The same type for every position keeps all rows on the single holder created above.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * cant_inicio is hidden once, when the holder is created, and binds never show it again, so
     * recycled rows keep it hidden.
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
