/*
 * Shows sales grouped by Linea from an XML report, fetched by passing 23 to
 * OrdersViewModel.getInformeID. onCreateView sets up the list, the progress dialog and the back
 * handler, then calls cargarDatos, which shows the dialog and requests the report.
 * parceJsonCliente clears the shared map and key list, then reads rows by position from the Linea,
 * categoria, Unidades, Ventas and Clientes tags until no further categoria element exists. It
 * groups the rows into one flat list per Linea for AdapterRecyclerVentasIndicador. A missing or
 * non-numeric value abandons the whole load with a no-data alert, and back navigation returns to
 * ActProveedoresWeb.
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
import co.jaldenia.abako.abako.database.DBHelper;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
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
public class FragmentIndicadorLineaCategoria extends Hilt_FragmentIndicadorLineaCategoria implements ActProveedoresWeb.OnBackPressedListener {
    private final static String TAG = "FragmentIndicadorLineaCategoria";
    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    private DBHelper mydb;
    /**
     * Holds Linea -> List<Ventas>. Keys are added only when they are new, and the map is cleared
     * at the start of each load.
     */
    private Map<String, Object> listHashMap = new ArrayMap<>();
    /**
     * Holds each Linea once, in the order it first appears. The adapter uses it together with the
     * map.
     */
    private List<String> listKey = new ArrayList<>();
    /**
     * Non-cancelable progress dialog. It is dismissed by the error callback, by the early return
     * in the row loop, or at the end of parceJsonCliente.
     */
    private AlertDialog alertDialog;
    private OrdersViewModel viewModel;

    public FragmentIndicadorLineaCategoria() {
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

        ((ActProveedoresWeb) getActivity()).setOnBackPressedListener(this);
        mydb = DBHelper.getInstance();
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
     * Does not clear listHashMap or listKey; parceJsonCliente does that when a response arrives.
     * An error callback therefore leaves the last result in place.
     */
    public void cargarDatos() {
        alertDialog.show();
        mydb = DBHelper.getInstance();

        // A successful response is parsed. An error closes the dialog and shows the message.
        viewModel.getInformeID(23, new InformeSupervisor() {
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
     * Empty or null XML shows the no-data alert. The row loop has no up-front length check and
     * reads index 0 at once. A report without Linea or categoria elements gets null from item(0),
     * and the NullPointerException leads to the no-data alert.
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
                // i is the row index, and cont turns false once the probe finds no element at i.
                // With three categoria elements the loop reads rows 0, 1 and 2, then the probe at
                // i = 3 gets null and stops the loop.
                boolean cont = true;
                int i = 0;
                while (cont) {
                    List<Ventas> list = new ArrayList<>();
                    Ventas ventas = new Ventas();
                    try {
                        // Tag names are matched exactly and case-sensitively, so Linea starts
                        // uppercase and categoria is lowercase as written.
                        ventas.setLinea(doc.getElementsByTagName("Linea").item(i).getTextContent());
                        ventas.setCategoria(doc.getElementsByTagName("categoria").item(i).getTextContent());
                        // A NumberFormatException from a non-numeric value is handled below as
                        // well.
                        ventas.setUnidades(Double.parseDouble(doc.getElementsByTagName("Unidades").item(i).getTextContent()));
                        ventas.setValor(Double.parseDouble(doc.getElementsByTagName("Ventas").item(i).getTextContent()));
                        ventas.setActivaciones(doc.getElementsByTagName("Clientes").item(i).getTextContent());

                        // A Linea seen before gets its stored list, found by scanning the keys for
                        // an equal one, and the row is appended. A new Linea gets the fresh list
                        // and is added to listKey. Rows with Linea A, B, A give listKey [A, B], A
                        // -> [row0, row2] and B -> [row1].
                        if (listHashMap.containsKey(doc.getElementsByTagName("Linea").item(i).getTextContent())) {
                            for (Object entry : listHashMap.keySet()) {
                                if (entry.equals(doc.getElementsByTagName("Linea").item(i).getTextContent())) {
                                    list = (List<Ventas>) listHashMap.get(entry);
                                }
                            }
                            list.add(ventas);
                            listHashMap.put(doc.getElementsByTagName("Linea").item(i).getTextContent(), list);

                        } else {
                            list.add(ventas);
                            listHashMap.put(doc.getElementsByTagName("Linea").item(i).getTextContent(), list);
                            listKey.add(doc.getElementsByTagName("Linea").item(i).getTextContent());
                        }
                    } catch (NullPointerException | NumberFormatException ex) {
                        // Any missing element or bad number discards every row parsed in this load
                        // and sets no adapter. The dialog must be closed here because the return
                        // skips the dismiss at the end of the method.
                        App.showAlertDialog("No se encontraron datos", getActivity());
                        alertDialog.dismiss();
                        return;

                    }

                    // The index moves on before the probe, so the probe checks whether a next row
                    // exists.
                    i++;
                    // Stop once there is no further "categoria" element
                    try {
                        doc.getElementsByTagName("categoria").item(i).getTextContent();
                    } catch (NullPointerException ex) {
                        cont = false;
                    }

                }
                // This fragment passes 1 as the last adapter argument.
                RecyclerView.Adapter adapter = new AdapterRecyclerVentasIndicador(listHashMap, getContext(), listKey, 1);
                adapter.notifyDataSetChanged();
                recycler.setAdapter(adapter);
                recycler.setLayoutManager(lManager);
            } catch (SAXException e) {
                // A parse or read error only prints the stack trace. No alert is shown and the
                // list is not replaced.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
        }
        // Closes the dialog after the data path, the no-data branch and the caught parse errors.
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
