/*
 * Lists the articles of one invoice, each with an editable quantity, and opens
 * FragmentDialogEntregaAddData to turn those quantities into a credit note. onCreateView reads the
 * "factura" and "entrega" arguments, then refreshData loads the invoice's articles and builds a
 * quantity list parallel to them. The static articulos, editTextsCantidades and adapter are
 * shared: FragmentEntregaNotas zeroes the quantities and reloads the adapter's items after notes
 * are saved or sent, and the dialog receives the same lists by reference.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.content.Context;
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
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerProducto;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentEntregaProductos extends Fragment implements View.OnClickListener{

    private Double id_factura;

    private EntregaSync entregaSync;

    private DBHelper mydb;

    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    public static RecyclerView.Adapter adapter;
    public static List<ArticuloFacturaSync> articulos;
    /**
     * Index i holds the quantity entered for articulos[i]; the adapter writes into it.
     */
    public static ArrayList<Integer> editTextsCantidades;
    View view;

    Context thiscontext;
    TextView txtTotal, txtTotalCant, btn_generar;

    private FacturaSync facturaSync;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        FacturaSync f = null;
        EntregaSync e = null;

        if (getArguments() != null){
            f = (FacturaSync) getArguments().getSerializable("factura");
        }

        facturaSync = f;
        // Requires the "factura" argument, since facturaSync is dereferenced here.
        id_factura = facturaSync.getFctr();

        if (getArguments() != null){
            e = (EntregaSync) getArguments().getSerializable("entrega");
        }

        entregaSync = e;

        view = inflater.inflate(R.layout.fragment_entrega_productos, container, false);

        thiscontext = container.getContext();

        mydb = DBHelper.getInstance();

        refreshData(view);

        return view;
    }

    /**
     * Rebuilds the article list and quantities. The button and total views are looked up from the
     * root view, so they are found anywhere in the window's hierarchy, not just in this layout.
     */
    public void refreshData(View rootView){

        articulos = mydb.selectArticulos("Fctr = " + id_factura, 1);

        thiscontext = rootView.getContext();

        recycler = (RecyclerView)rootView.findViewById(R.id.recycler_productos);
        btn_generar = (TextView) rootView.getRootView().findViewById(R.id.btn_agregar_nota);
        btn_generar.setTag(null);
        btn_generar.setOnClickListener(this);

        txtTotalCant = (TextView) rootView.getRootView().findViewById(R.id.total_cant);
        txtTotal = (TextView) rootView.getRootView().findViewById(R.id.total);

        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());

        editTextsCantidades = new ArrayList<Integer>();

        for (int i = 0; i < articulos.size(); i++) {

            int cantidad = 0;

            // With this configuration flag on, each quantity starts at the full available amount
            // (Cant 4.0 presets 4); otherwise every quantity starts at 0.
            if (Configuracion.validar(Configuracion.VRBL_SOLO_NOTAS_CREDITO_TOTALES))
                cantidad = (int)articulos.get(i).getCant();

            editTextsCantidades.add(cantidad);
        }

        adapter = new AdapterRecyclerProducto(articulos, editTextsCantidades, txtTotalCant, txtTotal, false,getContext());
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Checks every article instead of stopping at the first problem, showing one message per
     * article whose entered quantity exceeds its Cant. Example: Cant 5 with 7 entered fails, while
     * 5 with 5 entered passes.
     */
    private boolean validateEditTexts(){

        boolean validate = true;

        for (int i = 0; i < editTextsCantidades.size(); i++) {

            if (articulos.get(i).getCant() < editTextsCantidades.get(i)) {
                toast("Cantidad del producto " + (int) articulos.get(i).getIdArt() + " excede la cantidad disponible.");
                validate = false;
            }

        }

        return validate;

    }

    public Footer getFooter(){

        Footer footer = new Footer();

        footer.setFooter("");

        return footer;


    }

    /**
     * The dialog opens only when every quantity is within its available amount.
     */
    @Override
    public void onClick(View view) {


        if(validateEditTexts()){
            FragmentDialogEntregaAddData dialogEntregaAddData = new FragmentDialogEntregaAddData();

            Bundle b = new Bundle();

            // The dialog gets the live lists and this fragment's view, so changes it makes show up
            // here and in FragmentEntregaNotas.
            dialogEntregaAddData.notas = FragmentEntregaNotas.notas;
            dialogEntregaAddData.articulos = articulos;
            dialogEntregaAddData.editTextsCantidades = editTextsCantidades;
            dialogEntregaAddData.view = this.view;

            b.putDouble("fctr", facturaSync.getFctr());
            dialogEntregaAddData.setArguments(b);

            dialogEntregaAddData.show(getFragmentManager(), "");
        }

    }

    private void toast(String e){
        App.showAlertDialog(e, getActivity());
    }

}
