/*
 * Shows sales grouped by Linea and then by categoria, from an XML report fetched by passing 24 to
 * OrdersViewModel.getInformeID. onCreateView sets up the list, the progress dialog and the back
 * handler before calling cargarDatos, which shows the dialog and requests the report.
 * parceJsonCliente clears the shared map and key list and builds one row per Segmento element from
 * the elements at the same position in the other tags. It nests the rows as Linea, then categoria,
 * then a list of Ventas, and hands map and keys to AdapterRecyclerVentasIndicador. Back navigation
 * returns to ActProveedoresWeb.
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
public class FragmentIndicadorLineaCategoriaSegmento extends Hilt_FragmentIndicadorLineaCategoriaSegmento implements ActProveedoresWeb.OnBackPressedListener {

    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    /**
     * Holds Linea -> (categoria -> List<Ventas>). It is cleared at the start of each parse.
     */
    private Map<String, Object> listHashMap = new ArrayMap<>();
    /**
     * Holds each Linea once, in the order it first appears. The adapter receives it with the map.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * Non-cancelable progress dialog. It is dismissed by the error callback or at the end of
     * parceJsonCliente.
     */
    private AlertDialog alertDialog;
    private final static String TAG = "FragmentIndicadorLineaCategoriaSegmento";
    private OrdersViewModel viewModel;


    public FragmentIndicadorLineaCategoriaSegmento() {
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
        ((ActProveedoresWeb) getActivity()).setOnBackPressedListener(this);

        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // does.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_factura);
        recycler.setHasFixedSize(true);
        // Attached to the recycler only after a successful parse.
        lManager = new LinearLayoutManager(getContext());

        // Must run after alertDialog and recycler are assigned, because the load and its callbacks
        // use both.
        cargarDatos();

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
     * Leaves the map untouched until a response arrives, so an error callback keeps the last shown
     * list.
     */
    public void cargarDatos() {
        alertDialog.show();

        // A successful response is parsed. An error closes the dialog and shows the message.
        viewModel.getInformeID(24, new InformeSupervisor() {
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
     * Empty or null XML shows the no-data alert. Row a takes the a-th Linea, categoria, Segmento,
     * Unidades, Ventas and Clientes elements, so those tags must line up one per row in document
     * order.
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse) {
        listHashMap.clear();
        listKey.clear();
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
                // The number of Segmento elements sets the row count. With none, the no-data alert
                // is shown.
                if (doc.getElementsByTagName("Segmento").getLength() > 0) {
                    for (int a = 0; a < doc.getElementsByTagName("Segmento").getLength(); a++) {
                        Map<String, Object> hashMap = new HashMap<>();
                        List<Ventas> listVentas = new ArrayList<>();
                        Ventas ventas = new Ventas();
                        // getElementsByTagName matches names exactly and case-sensitively, so
                        // Linea and categoria must keep the casing written here.
                        ventas.setLinea(doc.getElementsByTagName("Linea").item(a).getTextContent());
                        ventas.setCategoria(doc.getElementsByTagName("categoria").item(a).getTextContent());
                        ventas.setSegmento(doc.getElementsByTagName("Segmento").item(a).getTextContent());
                        // Unidades and Ventas must be numeric text. A NumberFormatException is
                        // caught below.
                        ventas.setUnidades(Double.parseDouble(doc.getElementsByTagName("Unidades").item(a).getTextContent()));
                        ventas.setValor(Double.parseDouble(doc.getElementsByTagName("Ventas").item(a).getTextContent()));
                        ventas.setActivaciones(doc.getElementsByTagName("Clientes").item(a).getTextContent());

                        // Rows (L1,C1), (L1,C2), (L2,C1) give listKey [L1, L2], L1 -> {C1: [row0],
                        // C2: [row1]} and L2 -> {C1: [row2]}. An existing Linea reuses its stored
                        // inner map, so changes land in place. A new Linea keeps the fresh HashMap
                        // and joins listKey.
                        if (listHashMap.containsKey(ventas.getLinea())) {
                            hashMap = (Map<String, Object>) listHashMap.get(ventas.getLinea());
                        } else {
                            listKey.add(ventas.getLinea());
                        }
                        // Same lookup one level down: an existing categoria reuses its list,
                        // otherwise the new empty list is used.
                        if (hashMap.containsKey(ventas.getCategoria())) {
                            listVentas = (List<Ventas>) hashMap.get(ventas.getCategoria());

                        }
                        listVentas.add(ventas);


                        // These puts store the new objects for first-seen keys. For keys seen
                        // before, they store the same objects again.
                        hashMap.put(ventas.getCategoria(), listVentas);
                        listHashMap.put(ventas.getLinea(), hashMap);
                    }

                    // This fragment passes 2 as the last adapter argument.
                    RecyclerView.Adapter adapter = new AdapterRecyclerVentasIndicador(listHashMap, getContext(), listKey, 2);
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);
                    recycler.setLayoutManager(lManager);

                } else {
                    App.showAlertDialog("No se encontraron datos", getActivity());
                }
            } catch (SAXException e) {
                // A parse or read error only prints the stack trace. No alert is shown and the
                // list is not replaced.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException | NumberFormatException e) {
                // A missing element or a bad number stops the loop. Rows read so far stay in
                // listHashMap, but no adapter is set and no alert is shown.
                e.printStackTrace();
            }

        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
        }
        // Closes the dialog after the data path, the no-data branch and the caught exceptions.
        alertDialog.dismiss();
    }

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP brings an existing ActProveedoresWeb to the front and closes
        // the activities above it. The current activity is then finished.
        Intent intent = new Intent(getActivity(), ActProveedoresWeb.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
