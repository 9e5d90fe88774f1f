/*
 * Shows the order settings in a list and saves pending edits on request. The rows come from
 * ListConfiguracion.getData and go to ListConfiguracionAdapter with an empty footer. The save
 * button calls guardar. It reads the edits kept in SingletonPedidos's string map, from setting id
 * to new value, and writes each one into the valor column of table configuracion_emple. After a
 * successful save the map is reset to null, so a second save reports that there is nothing to
 * store.
 */
package co.jaldenia.abako.abako.fragments.pedidos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class FragmentConfiguracionPedido extends Fragment{

    private RecyclerView recycler;
    private DBHelper mydb;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    TextView guardarDatos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_configuracion, container,false);

        mydb = DBHelper.getInstance();
        recycler = view.findViewById(R.id.recyclerConfiguracion);
        guardarDatos = view.findViewById(R.id.tv_guardarCambiosConfi);
        guardarDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());

        List<Configuracion> regimen = ListConfiguracion.getData(getContext());
        adapter = new ListConfiguracionAdapter(regimen, getContext(), getFooter());
        adapter.notifyDataSetChanged();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);


        return view;
    }

    public void guardar(){

        Map<Integer, String> mapa = SingletonPedidos.Instance().getMapString();
        boolean resp = false;

        // A null map and an empty map both count as having nothing to save.
        if(mapa != null && mapa.size() > 0){
            for(Integer id : mapa.keySet()){
                // The condition is built from the id, for example "variable = 5". resp keeps only
                // the last update's result, and that result decides the message below.
                resp = mydb.updateData("valor", mapa.get(id), "configuracion_emple", "variable = " + id);
            }

            if(resp){
                App.showToast("Datos almacenados correctamente");
                // Resetting to null clears the pending edits, and the null check above handles it
                // on the next save.
                SingletonPedidos.Instance().setMapString(null);
            }else{
                App.showAlertDialog("Problemas al almacenar los nuevos datos", getActivity());
            }

        }else{
            App.showAlertDialog("No hay datos para guardar", getActivity());
        }
    }

    /**
     * Returns a footer with empty text, passed to the adapter when the list is built.
     */
    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }


}
