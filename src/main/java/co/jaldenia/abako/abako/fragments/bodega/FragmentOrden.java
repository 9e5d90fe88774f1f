/*
 * Shows the order header form. It fills in the supplier name from proveedoresSync, the business
 * name from the first stored negocio row, and the current date and time as the creation time.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Date;

public class FragmentOrden extends Fragment {

    View.OnClickListener onClickListener;

    public BottomNavigationView navegacion;
    View view;
    EditText idproveedor;
    EditText agenda;
    EditText creacion;
    EditText observaciones;

    /**
     * Set through the setter by the screen that creates this fragment, before the view is built.
     */
    ProveedoresSync proveedoresSync;
    private RecyclerView recycler;

    public ProveedoresSync getProveedoresSync() {
        return proveedoresSync;
    }

    public void setProveedoresSync(ProveedoresSync proveedoresSync) {
        this.proveedoresSync = proveedoresSync;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps proveedoresSync across configuration changes, since no
        // Bundle carries it.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_orden, container, false);

        idproveedor = (EditText) view.findViewById(R.id.proveedor);
        agenda = (EditText) view.findViewById(R.id.agencia);
        creacion = (EditText) view.findViewById(R.id.creacion);
        observaciones = (EditText) view.findViewById(R.id.observaciones);

        Date dateActually = new Date();

        // After the process is recreated the provider is not set; the EditText restores its own text.
        if (proveedoresSync != null) {
            idproveedor.setText(proveedoresSync.getProv());
        }

        // The creation time is taken each time the view is built, so a rebuilt view shows a new
        // time.
        String s = DateTimeUtils.changeDateToFormatString(dateActually,"yyy/MM/dd HH:mm");

        // Reads the first negocio row and casts it to LoginResponse. With no stored rows, get(0)
        // throws.
        LoginResponse loginResponse = (LoginResponse) DBHelper.getInstance().selectNegocios().get(0);

        agenda.setText(loginResponse.getNegocio());

        creacion.setText(s);

        return view;
    }

}
