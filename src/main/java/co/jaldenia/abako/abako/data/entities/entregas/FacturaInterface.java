/*
 * Holds the child views of one invoice row in a RecyclerView list. The constructor looks each view
 * up once by id and keeps it in a public field, so binding code can set text, visibility and
 * listeners directly. This includes the client container, the payment info label, and the notes
 * detail block with its separator.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;

public class FacturaInterface extends RecyclerView.ViewHolder {

    public TextView nombre_comu;
    public TextView total_entrega;
    public TextView btn_ver;
    public TextView txtEstado;
    public ImageView estado;
    public TextView fecha;
    /**
     * The casts to RelativeLayout and LinearLayout must match the layout's widget types, or the
     * constructor throws ClassCastException.
     */
    public RelativeLayout list_view_cliente;
    public TextView info_pago;
    public LinearLayout ll_detalle_notas;
    public View sep_det_not;

    public FacturaInterface(View vista, final Context context) {
        super(vista);
        nombre_comu = (TextView) vista.findViewById(R.id.nombre_comu);
        total_entrega = (TextView) vista.findViewById(R.id.total_entrega);
        btn_ver = (TextView) vista.findViewById(R.id.nav_entregas_factura);
        txtEstado = (TextView) vista.findViewById(R.id.txtEstado);
        estado = (ImageView) vista.findViewById(R.id.estado);
        fecha = (TextView) vista.findViewById(R.id.fecha);
        list_view_cliente = (RelativeLayout) vista.findViewById(R.id.cliente_relative);
        info_pago = (TextView) vista.findViewById(R.id.info_pago);
        ll_detalle_notas = (LinearLayout) vista.findViewById(R.id.ll_detalle_notas);
        // sep_det_not stays a plain View with no cast, so any widget type at that id works.
        sep_det_not = vista.findViewById(R.id.sep_det_not);
    }

}
