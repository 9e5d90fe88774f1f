/*
 * Holds the child views of one entrega row in a RecyclerView list. The constructor looks up each
 * view once by its resource id and stores it in a public field. The adapter that binds data can
 * then set text, images and click handlers on these fields without calling findViewById again on
 * every bind.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;

/**
 * Every field is filled only in the constructor. A field is null when the inflated layout has no
 * view with the matching id, because findViewById returns null in that case.
 */
public class EntregaInterface extends RecyclerView.ViewHolder {

    public TextView nombre_comu;
    public TextView btn_ver;
    public TextView txtEstado;
    public ImageView estado;
    public TextView fecha;
    public TextView fecha_entrega;
    public ImageButton btnOption;
    public TextView facturadas;
    public TextView contado;
    public TextView credito;
    public TextView remisiones;
    public TextView total;
    public TextView lbl_observacion;
    public TextView observacion;
    public TextView notas;
    public TextView otros_cobros;
    public TextView ttlLiquidar;
    public TextView liquidacion;
    public TextView descuadre;
    public TextView porc_devolucion;

    public EntregaInterface(View vista, final Context context) {
        super(vista);
        // Each cast must match the widget type declared in the layout for that id, or the
        // constructor throws ClassCastException while the row is being created.
        nombre_comu = (TextView) vista.findViewById(R.id.nombre_comu);
        btn_ver = (TextView) vista.findViewById(R.id.nav_entregas_facturas);
        txtEstado = (TextView) vista.findViewById(R.id.txtEstado);
        estado = (ImageView) vista.findViewById(R.id.estado);
        fecha = (TextView) vista.findViewById(R.id.fecha);
        fecha_entrega = (TextView) vista.findViewById(R.id.fecha_entrega);
        // btnOption is the only ImageButton here, so the layout view at entrega_option_btn must be
        // an ImageButton or a subclass of it.
        btnOption = (ImageButton) vista.findViewById(R.id.entrega_option_btn);


        // The lookups from here down fill the amount and summary labels. They follow the same
        // rule: the id must exist in the row layout, or the field stays null.
        facturadas = (TextView) vista.findViewById(R.id.tv_facturadas);
        contado = (TextView) vista.findViewById(R.id.tv_contado);
        credito = (TextView) vista.findViewById(R.id.tv_credito);
        remisiones = (TextView) vista.findViewById(R.id.tv_remisiones);
        total = (TextView) vista.findViewById(R.id.tv_dir);
        lbl_observacion = (TextView) vista.findViewById(R.id.tv_lbl_observacion);
        observacion = (TextView) vista.findViewById(R.id.tv_observacion);

        notas = (TextView) vista.findViewById(R.id.tv_notas);
        otros_cobros = (TextView) vista.findViewById(R.id.tv_otros_cobros);
        ttlLiquidar = (TextView) vista.findViewById(R.id.tv_total_liquidar);
        liquidacion = (TextView) vista.findViewById(R.id.tv_liquidacion);
        descuadre = (TextView) vista.findViewById(R.id.tv_descuadre);
        porc_devolucion= (TextView) vista.findViewById(R.id.tv_porcentaje_devolucion);
    }

}
