/*
 * Shows a sales indicator grouped by Marca. onCreateView sets up a RecyclerView and a blocking
 * progress dialog, then cargarDatos asks OrdersViewModel for report 28. On success,
 * parceJsonCliente parses the XML string carried by InformeGridResponse into one Ventas per record
 * and groups the records in listHashMap under each record's Marca text, while listKey keeps the
 * keys in first-seen order. Both collections are cleared at the start of each parse and handed to
 * AdapterRecyclerVentasIndicador, which is attached only after parsing finishes. The host must be
 * ActProveedoresWeb, which routes back presses to doBack.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentIndicadorMarcaLinea extends Hilt_FragmentIndicadorMarcaLinea implements ActProveedoresWeb.OnBackPressedListener{

    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    /**
     * The layout manager is built in onCreateView but attached to the recycler only after the
     * adapter, once a report has been parsed successfully.
     */
    private RecyclerView.LayoutManager lManager;

    private DBHelper mydb;
    /**
     * Non-cancelable progress dialog, so the user cannot close it while loading; it is dismissed
     * on the error callback, on the no-data alert and at the end of parsing.
     */
    private AlertDialog alertDialog;

    private static final String TAG = "FragmentIndicadorMarcaLinea";
    /**
     * Maps a Marca text to its List<Ventas>; values are typed Object, so they are cast back to
     * List<Ventas> when read.
     */
    private Map<String, Object> listHashMap = new ArrayMap<>();
    /**
     * Marca keys in the order each one first appears in the report, passed to the adapter
     * alongside the map.
     */
    private List<String> listKey =  new ArrayList<>();
    private OrdersViewModel viewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recibos, container, false);
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        // Scoped to this fragment, so the provider returns the same OrdersViewModel instance for
        // this fragment.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        ((ActProveedoresWeb)getActivity()).setOnBackPressedListener(this);


        mydb = DBHelper.getInstance();
        alertDialog= new SpotsDialog(getContext(),R.style.Custom);
        alertDialog.setCancelable(false);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_factura);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());
        // Loading starts before the view is returned, so every new view of this fragment triggers
        // a fresh request.
        cargarDatos();
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Returns a new Footer whose text is empty.
     */
    public Footer getFooter(){
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    public void cargarDatos() {
        alertDialog.show();

        // The parse runs only on success. On error the progress dialog opened above is dismissed
        // and the message is shown.
        viewModel.getInformeID(28, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informeGridResponse) {
                parceJsonCliente(informeGridResponse);
            }

            @Override
            public void onError(String msgError) {
                alertDialog.dismiss();
                showMessage(msgError);
            }

        });


    }

    /**
     * Parses the report XML and groups its records; a null or empty XML string skips parsing and
     * shows the no-data alert instead.
     */
    private void parceJsonCliente(InformeGridResponse data) {
        listHashMap.clear();
        listKey.clear();
        if(data.getXMLInforme() != null && !data.getXMLInforme().equals("")) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Rejects any DOCTYPE declaration in the report; if the parser does not support
                // this feature, the exception is only printed and parsing goes on without it.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            DocumentBuilder db = null;
            try {
                db = dbf.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            InputSource is = new InputSource();
            if(data.getXMLInforme() != null){
                is.setCharacterStream(new StringReader(data.getXMLInforme()));
            }

            try {
                Document doc = db.parse(is);
                boolean ordenar = true;
                int nu = 0;
                // Agrupa los registros por marca
                while (ordenar) {
                    List<Ventas> listreciboDetortal = new ArrayList<>();
                    Ventas recibos = new Ventas();
                    try {
                    // Marca text is stored through setLinea and Linea text through setCategoria.
                    recibos.setLinea(doc.getElementsByTagName("Marca").item(nu).getTextContent());
                    recibos.setCategoria(doc.getElementsByTagName("Linea").item(nu).getTextContent());
                    // Unidades and Ventas must parse as doubles; a non-numeric value throws
                    // NumberFormatException, which the catch below handles.
                    recibos.setUnidades(Double.parseDouble(doc.getElementsByTagName("Unidades").item(nu).getTextContent()));
                    recibos.setValor(Double.parseDouble(doc.getElementsByTagName("Ventas").item(nu).getTextContent()));
                    recibos.setActivaciones(doc.getElementsByTagName("Clientes").item(nu).getTextContent());

                    // For a known Marca, the loop takes the stored list for the matching key,
                    // appends the record and puts the same list back. For a new Marca, the fresh
                    // list is stored and the key is appended to listKey.
                    if(listHashMap.containsKey(doc.getElementsByTagName("Marca").item(nu).getTextContent())){
                        for(Object key: listHashMap.keySet()){
                            if(key.equals(doc.getElementsByTagName("Marca").item(nu).getTextContent())){
                                listreciboDetortal = (List<Ventas> ) listHashMap.get(key);
                            }
                        }
                        listreciboDetortal.add(recibos);
                        listHashMap.put(doc.getElementsByTagName("Marca").item(nu).getTextContent(),listreciboDetortal);
                    }else{
                        listreciboDetortal.add(recibos);
                        listHashMap.put(doc.getElementsByTagName("Marca").item(nu).getTextContent(),listreciboDetortal);
                        listKey.add(doc.getElementsByTagName("Marca").item(nu).getTextContent());
                    }
                    } catch (NullPointerException | NumberFormatException e){
                        App.showAlertDialog("No se encontraron datos", getActivity());
                        alertDialog.dismiss();
                        return;
                    }
                    nu++;

                    // The loop continues only while a Linea element exists at the next index; past
                    // the end, getTextContent on the null item throws, which stops the loop.
                    try{
                        doc.getElementsByTagName("Linea").item(nu).getTextContent();
                    } catch (NullPointerException e){
                        ordenar = false;
                    }
                }

                // The adapter is rebuilt on every successful parse from the shared map and key
                // list.
                adapter = new AdapterRecyclerVentasIndicador(listHashMap,getContext(),listKey,3);
                adapter.notifyDataSetChanged();
                recycler.setAdapter(adapter);
                recycler.setLayoutManager(lManager);
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            App.showAlertDialog("No se encontraron datos",getActivity());

        }
        // Reached after both the parsed path and the no-data path.
        alertDialog.dismiss();


    }

    @Override
    public void doBack() {
        startActivity(new Intent(getActivity(), ActProveedoresWeb.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
    }
}
