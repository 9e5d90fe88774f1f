/*
 * Shows a grouped sales list built from an XML report, fetched by passing 27 to
 * OrdersViewModel.getInformeID. onCreateView sets up the list, the blocking progress dialog and
 * the back handler, then calls cargarDatos, which shows the dialog and requests the report. On
 * success, parceJsonCliente reads each row from parallel tag lists and nests the rows as
 * Proveedor, then Grupo, then a list of Ventas. It then hands the map and the key list to
 * AdapterRecyclerVentasIndicador. The dialog is closed on error and at the end of parsing, and
 * back navigation returns to ActProveedoresWeb.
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
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.activities.proveedores.ActProveedoresWeb;
import co.jaldenia.abako.abako.adapters.proveedores.AdapterRecyclerVentasIndicador;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import co.jaldenia.abako.abako.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentIndicadorAsesor extends Hilt_FragmentIndicadorAsesor implements ActProveedoresWeb.OnBackPressedListener {

    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    /**
     * Holds Proveedor -> (Grupo -> List<Ventas>). The fields are cleared at the start of each
     * load.
     */
    private Map<String, Object> listHashMap = new ArrayMap<>();
    /**
     * Holds each Proveedor once, in the order it first appears. The adapter receives this list
     * with the map, so rows can follow report order rather than the map's iteration order.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * Non-cancelable progress dialog. cargarDatos shows it, and the error callback or the end of
     * parceJsonCliente dismisses it.
     */
    private AlertDialog alertDialog;
    private final static String TAG = "FragmentIndicadorAsesor";
    private OrdersViewModel viewModel;



    public FragmentIndicadorAsesor() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_recibos, container, false);
        // Disables the swipeRefresh view in the inflated layout, so its pull gesture is off for
        // this screen.
        v.findViewById(R.id.swipeRefresh).setEnabled(false);

        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // does.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_factura);
        recycler.setHasFixedSize(true);
        // Created here but attached to the recycler only after an adapter is set in
        // parceJsonCliente.
        lManager = new LinearLayoutManager(getContext());
        ((ActProveedoresWeb) getActivity()).setOnBackPressedListener(this);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        // The dialog must be built before this call, because cargarDatos shows it first.
        cargarDatos(v);
        setHasOptionsMenu(true);

        return v;
    }


    /**
     * Returns a new Footer with empty text on each call. Nothing from the report goes into it.
     */
    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }


    /**
     * Starts one load. The dialog stays up until the error callback or the end of parceJsonCliente
     * closes it.
     */
    public void cargarDatos(View v) {
        alertDialog.show();
        listHashMap.clear();
        listKey.clear();

        // The success callback parses the report. The error callback closes the dialog and shows the message.
        viewModel.getInformeID(27, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informeGridResponse) {
                parceJsonCliente(informeGridResponse);
            }

            @Override
            public void onError(String message) {
                alertDialog.dismiss();
                showMessage(message);
            }
        });

    }


    /**
     * Empty or null XML shows the no-data alert. Otherwise rows are matched by position: row a
     * takes the a-th Proveedor, Grupo, Enmpleado, Unidades, Ventas and Cliente elements, so every
     * tag must appear once per row and in the same order.
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse) {
        if (informeGridResponse.getXMLInforme() != null && !informeGridResponse.getXMLInforme().equals("")) {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                // Turns on the parser feature that rejects any DOCTYPE declaration in the report.
                // If the factory does not support the feature, the stack trace is printed and
                // parsing goes on without it.
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            DocumentBuilder builder = null;
            try {
                builder = builderFactory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }

            InputSource inputSource = new InputSource();
            if (!(informeGridResponse.getXMLInforme() == null)) {
                inputSource.setCharacterStream(new StringReader(informeGridResponse.getXMLInforme()));
            }
            Document doc = null;
            try {
                doc = builder.parse(inputSource);
                // The number of Grupo elements sets the row count. With none, the no-data alert is
                // shown and the current list is left as it was.
                if (doc.getElementsByTagName("Grupo").getLength() > 0) {
                    for (int a = 0; a < doc.getElementsByTagName("Grupo").getLength(); a++) {
                        Map<String, Object> hashMap = new HashMap<>();
                        List<Ventas> listVentas = new ArrayList<>();
                        Ventas ventas = new Ventas();
                        // getElementsByTagName matches names exactly and case-sensitively, so each
                        // tag must be spelled as written here.
                        ventas.setLinea(doc.getElementsByTagName("Proveedor").item(a).getTextContent());
                        ventas.setCategoria(doc.getElementsByTagName("Grupo").item(a).getTextContent());
                        ventas.setSegmento(doc.getElementsByTagName("Enmpleado").item(a).getTextContent());
                        // A non-numeric value makes parseDouble throw NumberFormatException, which
                        // is caught below.
                        ventas.setUnidades(Double.parseDouble(doc.getElementsByTagName("Unidades").item(a).getTextContent()));
                        ventas.setValor(Double.parseDouble(doc.getElementsByTagName("Ventas").item(a).getTextContent()));
                        ventas.setActivaciones(doc.getElementsByTagName("Cliente").item(a).getTextContent());

                        // Rows (P1,G1), (P1,G2), (P1,G1) give listKey [P1] and P1 -> {G1: [row0,
                        // row2], G2: [row1]}. An existing Proveedor reuses its stored inner map,
                        // so the additions below change it in place. A new Proveedor keeps the
                        // fresh HashMap and is recorded in listKey.
                        if (listHashMap.containsKey(ventas.getLinea())) {
                            hashMap = (Map<String, Object>) listHashMap.get(ventas.getLinea());
                        } else {
                            listKey.add(ventas.getLinea());
                        }
                        // Same lookup one level down: an existing Grupo reuses its list, otherwise
                        // the new empty list is used.
                        if (hashMap.containsKey(ventas.getCategoria())) {
                            listVentas = (List<Ventas>) hashMap.get(ventas.getCategoria());

                        }

                        listVentas.add(ventas);

                        // These puts store the new objects for first-seen keys. For keys seen
                        // before, they store the same objects again.
                        hashMap.put(ventas.getCategoria(), listVentas);
                        listHashMap.put(ventas.getLinea(), hashMap);
                    }

                    // This fragment passes 4 as the last adapter argument; the sibling report
                    // fragments pass 1 and 2.
                    adapter = new AdapterRecyclerVentasIndicador(listHashMap, getContext(), listKey, 4);
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);
                    // The layout manager created in onCreateView is attached here, after the
                    // adapter.
                    recycler.setLayoutManager(lManager);
                } else {
                    App.showAlertDialog("No se encontraron datos", getActivity());
                }

            } catch (SAXException e) {
                // A parse, read or number error only prints the stack trace. The adapter is not
                // replaced and no alert is shown.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
        }
        // Runs after the data branch, the no-data branch and the caught exceptions, closing the
        // dialog opened by cargarDatos.
        alertDialog.dismiss();
    }

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP brings an existing ActProveedoresWeb to the front and closes
        // the activities above it, instead of stacking a new copy. The current activity is then
        // finished.
        Intent intent = new Intent(getActivity(), ActProveedoresWeb.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
