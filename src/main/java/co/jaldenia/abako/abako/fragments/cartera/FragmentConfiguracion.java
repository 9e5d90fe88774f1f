/*
 * Shows the configuration settings in a RecyclerView and saves the edits made there to the
 * database. onCreateView builds the list, and the save label calls guardar. guardar reads pending
 * edits from the shared SingletonPedidos map, keyed by setting number, and writes each one to
 * configuracion_emple.
 */
package co.jaldenia.abako.abako.fragments.cartera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.cartera.ListConfiguracion;
import co.jaldenia.abako.abako.adapters.cartera.ListConfiguracionAdapter;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.SingletonPedidos;

import java.util.List;
import java.util.Map;

public class FragmentConfiguracion extends Fragment {
    /*******************************************  VARIABLES  *************************************************[Inicio]*/
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    private DBHelper mydb;
    TextView guardarDatos;

    /**
     * Closes the whole host activity, not only this fragment.
     */
    public void doBack(){
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_configuracion, container, false);
        // guardar uses this helper, so it is set here before any tap on the save label can reach
        // guardar.
        mydb = DBHelper.getInstance();
        /*********************************  RECYCLERVIEW CONFIGURACION  *************************************[Inicio]*/
        recycler = (RecyclerView) view.findViewById(R.id.recyclerConfiguracion);
        guardarDatos = (TextView) view.findViewById(R.id.tv_guardarCambiosConfi);
        guardarDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guardar();
            }
        });
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());

        List<Configuracion> data = ListConfiguracion.getData(getContext());
        adapter = new ListConfiguracionAdapter(data, getContext(), getFooter());
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);
        /*********************************  RECYCLERVIEW CONFIGURACION  *************************************[Final]*/

        return view;
    }

    /**
     * Each map entry becomes an update of the valor column in configuracion_emple, on the row
     * whose variable equals the key. For example, key 12 with value "5" sets valor to 5 where
     * variable = 12.
     */
    public void guardar() {
        Map<Integer, String> map;
        SingletonPedidos.Instance();
        map = SingletonPedidos.getMapString();
        if (map != null && map.size() > 0) {
            boolean ok = true;

            for (Integer key : map.keySet()) {
                // The update call sits before && ok so every entry is still written after an
                // earlier failure. With ok first, short-circuiting would skip the remaining
                // writes.
                ok = mydb.updateData("valor", map.get(key), "configuracion_emple", "variable = " + key) && ok;
            }

            // On any failure the map is kept, so the next save sends all entries again.
            if (ok) {
                App.showToast("Datos almacenados correctamente");
                SingletonPedidos.Instance();
                // Clearing the map on success makes a second tap report that there is nothing to
                // save.
                SingletonPedidos.setMapString(null);
            } else {
                App.showAlertDialog("Problemas al almacenar los nuevos datos", getActivity());
            }
        } else {
            App.showAlertDialog("No hay datos para guardar", getActivity());
        }
    }

    /**
     * The footer handed to the adapter always carries an empty string here.
     */
    public Footer getFooter(){
        String vlrTotalPedido = "";
        Footer footer = new Footer();
        footer.setFooter(vlrTotalPedido);
        return footer;
    }

}
