/*
 * Shows supplier inventory grouped by Linea. onCreateView sets up a RecyclerView and a blocking
 * progress dialog, and cargarDatos reads the stored employee, calls deleteProveedor on DBHelper
 * and requests report 26 through OrdersViewModel. On success, parceJsonCliente parses the report
 * XML into one Ventas per Articulo and groups the records in listHashMap under their Linea text,
 * with listKey keeping first-seen order; it also collects every record in a flat list. Once the
 * whole document has been read, the flat list is written through insertDataProveedores and the
 * grouped data goes to AdapterRecyclerVentasIndicador. Back presses from the host
 * ActProveedoresWeb go to doBack.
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
import co.jaldenia.abako.abako.data.entities.general.Empleado;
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
public class FragmentInventarioProveedores extends Hilt_FragmentInventarioProveedores implements ActProveedoresWeb.OnBackPressedListener{
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;

    private DBHelper mydb;
    private AlertDialog alertDialog;
    private static final String TAG = "FragmentInventarioProveedores";

    /**
     * Maps a Linea text to its List<Ventas>, typed Object, so values are cast on read; it is
     * package-private and cleared on each parse.
     */
    Map<String, Object> listHashMap = new ArrayMap<>();
    /**
     * Linea keys in the order each one first appears, passed to the adapter with the map.
     */
    List<String> listKey =  new ArrayList<>();
    /**
     * Loaded from DBHelper each time cargarDatos runs.
     */
    private Empleado empleado;

    private OrdersViewModel viewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recibos, container, false);
        view.findViewById(R.id.swipeRefresh).setEnabled(false);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        mydb = DBHelper.getInstance();

        ((ActProveedoresWeb)getActivity()).setOnBackPressedListener(this);

        alertDialog= new SpotsDialog(getContext(),R.style.Custom);
        alertDialog.setCancelable(false);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_factura);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());
        setHasOptionsMenu(true);
        cargarDatos();

        return view;
    }

    public Footer getFooter(){
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    public void cargarDatos() {
        alertDialog.show();
        // deleteProveedor runs before the request is sent, so it happens whether the request then
        // succeeds or fails.
        empleado= mydb.recuperarInfoEmpleado();
        mydb.deleteProveedor();

        // Requests report 26; only success leads to parsing, while an error dismisses the dialog
        // and shows the message.
        viewModel.getInformeID(26, new InformeSupervisor() {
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

    private void parceJsonCliente(InformeGridResponse data) {
        // Collects every parsed record in document order, across all groups, for the database
        // insert after the loop.
        List<Ventas> listreciboDetortal1 = new ArrayList<>();
        listHashMap.clear();
        listKey.clear();

        // A null or empty XML string skips parsing and shows the no-data alert.
        if(data.getXMLInforme() != null && !data.getXMLInforme().equals("")) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Rejects DOCTYPE declarations; if the feature is unsupported, the exception is
                // printed and parsing continues.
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
                // Agrupa los articulos por linea
                while (ordenar) {
                    List<Ventas> listreciboDetortal = new ArrayList<>();
                    Ventas recibos = new Ventas();
                    try {
                        // The loop only continues when an Articulo exists at the next index, so
                        // this check can fail only at index 0, when the report has no Articulo
                        // element. In that case the alert is shown, the dialog is dismissed, and
                        // nothing is inserted or displayed.
                        doc.getElementsByTagName("Articulo").item(nu).getTextContent();
                    } catch (NullPointerException e){
                        App.showAlertDialog("No se encontraron datos", getActivity());
                        alertDialog.dismiss();
                        return;
                    }
                    recibos.setLinea(doc.getElementsByTagName("Linea").item(nu).getTextContent());
                    recibos.setCategoria(doc.getElementsByTagName("Categoria").item(nu).getTextContent());
                    recibos.setArticulo(doc.getElementsByTagName("Articulo").item(nu).getTextContent());
                    // Inventario must parse as a double; a NumberFormatException jumps to the
                    // outer catch, skipping both the insert and the adapter.
                    recibos.setInventario(Double.parseDouble(doc.getElementsByTagName("Inventario").item(nu).getTextContent()));

                    // For a known Linea, the loop takes the stored list for the matching key,
                    // appends the record and puts the same list back. For a new Linea, the fresh
                    // list is stored and the key is appended to listKey.
                    if(listHashMap.containsKey(doc.getElementsByTagName("Linea").item(nu).getTextContent())){
                        for(Object key: listHashMap.keySet()){
                            if(key.equals(doc.getElementsByTagName("Linea").item(nu).getTextContent())){
                                listreciboDetortal = (List<Ventas> ) listHashMap.get(key);
                            }
                        }
                        listreciboDetortal.add(recibos);
                        listHashMap.put(doc.getElementsByTagName("Linea").item(nu).getTextContent(),listreciboDetortal);
                    }else{
                        listreciboDetortal.add(recibos);
                        listHashMap.put(doc.getElementsByTagName("Linea").item(nu).getTextContent(),listreciboDetortal);
                        listKey.add(doc.getElementsByTagName("Linea").item(nu).getTextContent());
                    }
                    // Each record also goes into the flat list, whatever its group.
                    listreciboDetortal1.add(recibos);
                    nu++;
                    // The loop stops once no Articulo exists at the next index.
                    try{
                        doc.getElementsByTagName("Articulo").item(nu).getTextContent();
                    }

                    catch (NullPointerException e){
                        ordenar = false;
                    }
                }

                // The insert runs only after the full document has been read, so a failure partway
                // inserts nothing, although deleteProveedor has already run in cargarDatos.
                mydb.insertDataProveedores(listreciboDetortal1);
                adapter = new AdapterRecyclerVentasIndicador(listHashMap,getContext(),listKey,5);
                adapter.notifyDataSetChanged();
                recycler.setAdapter(adapter);
                recycler.setLayoutManager(lManager);
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            App.showAlertDialog("No se encontraron datos",getActivity());
        }
        alertDialog.dismiss();

    }

    @Override
    public void doBack() {
        startActivity(new Intent(getActivity(), ActProveedoresWeb.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
    }

}
