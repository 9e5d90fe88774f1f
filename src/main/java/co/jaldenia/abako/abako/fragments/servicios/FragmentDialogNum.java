/*
 * Shows a dialog with save and cancel buttons. On save it loads every article from the local
 * database into a shared list and then fills the caller's product list from it. The tipo argument
 * chooses between the compra list and screen and the entrega list and screen. The caller sets
 * titulo and tipo in the arguments and sets view before showing it.
 */
package co.jaldenia.abako.abako.fragments.servicios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.SingletonServicios;

import java.util.List;

public class FragmentDialogNum extends DialogFragment {

    String tipo, titulo;
    EditText observacion;
    DBHelper mybd;
    /**
     * Layout of the fragment that opened this dialog, set by its mostrarPopUp before show. guardar
     * passes it to cargarDatos, so the rows are drawn into that caller's screen.
     */
    public View view;
    public FragmentDialogNum() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_agregar_observa_rec, container, false);
        // Without arguments both values fall back to "", which sends guardar to the entrega
        // branch.
        titulo = getArguments() != null ? getArguments().getString("titulo") : "";
        tipo = getArguments() != null ? getArguments().getString("tipo") : "";
        TextView btn_guardar = (TextView) v.findViewById(R.id.tv_btn_guardarObs);
        TextView btn_cancerlar = (TextView) v.findViewById(R.id.tv_btn_cancelarObs);
        observacion = (EditText) v.findViewById(R.id.editTexObs);
        mybd = DBHelper.getInstance();
        getDialog().setTitle(titulo);

        btn_guardar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        guardar();
                    }
                });
        btn_cancerlar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        return v;
    }

    private void guardar() {
        // Only exactly "compra" takes the purchase branch; any other value, "" included, takes
        // entrega. The condition 1=1 is always true, so all articles are read.
        if(tipo.equals("compra")){
            List<ArticuloFacturaSync> listArticulo = mybd.selectArticulos( " 1=1 ", 3);
            // An empty result leaves the shared list as it was, so cargarDatos then shows whatever
            // list was stored before.
            if(listArticulo.size() > 0) {
                SingletonServicios.Instance();
                SingletonServicios.setListCompra(listArticulo);
            }
            dismiss();
            FragmentServiciosIngresoCompra fragmentServiciosIngresoCompra = new FragmentServiciosIngresoCompra();
            // Runs on a new instance, but that method finds the recycler and label through the
            // passed view, so the rows appear in the layout the caller handed over.
            fragmentServiciosIngresoCompra.cargarDatos(view);
        }else{
            List<ArticuloFacturaSync> listArticulo = mybd.selectArticulos( " 1=1 ", 3);
            if(listArticulo.size() > 0) {
                SingletonServicios.Instance();
                // Same as the purchase branch, but stored as the delivery list that
                // FragmentServiciosValidarEntrega reads.
                SingletonServicios.setListEntrega(listArticulo);
            }
            dismiss();
            FragmentServiciosValidarEntrega fragmentServiciosValidarEntrega = new FragmentServiciosValidarEntrega();
            fragmentServiciosValidarEntrega.cargarDatos(view);
        }
    }
}
