/*
 * Fetches informe 31 through OrdersViewModel and shows it as one list of categories per Linea,
 * reusing the fragment_recibos layout. A non-cancelable spinner stays up until the report answers.
 * On success, cargarVentas parses the XML, groups the rows by Linea and passes the groups and
 * their order to AdapterRecyclerVentasIndicador. The fragment also registers with
 * ActProveedoresWeb so that back presses reach doBack.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.activities.proveedores.ActProveedoresWeb;
import co.jaldenia.abako.abako.adapters.proveedores.AdapterRecyclerVentasIndicador;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Supplier sales: informe 31 (Linea, categoria, Unidades, Ventas) as one list of categories per
 * Linea, in the order the lineas first appear.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentVentasProveedores extends Hilt_FragmentVentasProveedores implements ActProveedoresWeb.OnBackPressedListener {
    private RecyclerView recycler;
    private AlertDialog alertDialog;
    private OrdersViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recibos, container, false);
        // The refresh gesture is turned off because the report is requested only here, in
        // onCreateView.
        v.findViewById(R.id.swipeRefresh).setEnabled(false);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        ((ActProveedoresWeb) getActivity()).setOnBackPressedListener(this);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        recycler = v.findViewById(R.id.recycler_factura);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        alertDialog.show();
        // Both callbacks dismiss the spinner first; it cannot be cancelled by the user, so it
        // would otherwise stay up.
        viewModel.getInformeID(31, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informeGridResponse) {
                alertDialog.dismiss();
                cargarVentas(informeGridResponse.getXMLInforme());
            }

            @Override
            public void onError(String message) {
                alertDialog.dismiss();
                showMessage(message);
            }
        });
        return v;
    }

    private void cargarVentas(String xml) {
        // ArrayMap does not keep insertion order, so listKey records each Linea the first time it
        // appears; for example, rows A, B, A give listKey [A, B], with A holding two entries.
        Map<String, Object> listHashMap = new ArrayMap<>();
        List<String> listKey = new ArrayList<>();
        try {
            InputSource inputSource = new InputSource(new StringReader(xml));
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputSource);
            NodeList lineas = doc.getElementsByTagName("Linea");
            for (int i = 0; i < lineas.getLength(); i++) {
                String linea = lineas.item(i).getTextContent();
                Ventas ventas = new Ventas();
                ventas.setLinea(linea);
                // The i-th categoria, Unidades and Ventas elements are read as belonging to the
                // i-th Linea, so the four tags must appear in the same count and order.
                ventas.setCategoria(doc.getElementsByTagName("categoria").item(i).getTextContent());
                ventas.setUnidades(Double.parseDouble(doc.getElementsByTagName("Unidades").item(i).getTextContent()));
                ventas.setValor(Double.parseDouble(doc.getElementsByTagName("Ventas").item(i).getTextContent()));
                if (!listHashMap.containsKey(linea)) {
                    listHashMap.put(linea, new ArrayList<Ventas>());
                    listKey.add(linea);
                }
                ((List<Ventas>) listHashMap.get(linea)).add(ventas);
            }
        } catch (Exception e) {
            // A parse failure, a missing element or a non-numeric value drops everything parsed so
            // far, so the user sees the no-data alert instead of a partial list.
            listKey.clear();
        }
        if (listKey.isEmpty()) {
            App.showAlertDialog("No se encontraron datos", getActivity());
            return;
        }
        recycler.setAdapter(new AdapterRecyclerVentasIndicador(listHashMap, getContext(), listKey, AdapterRecyclerVentasIndicador.TIPO_VENTAS));
    }

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing ActProveedoresWeb and removes whatever sits
        // above it; the current host activity is then finished.
        Intent intent = new Intent(getActivity(), ActProveedoresWeb.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
