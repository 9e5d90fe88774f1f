/*
 * Edits one note from the shared FragmentEntregaNotas.notas list in a full-screen dialog, then
 * saves every note of the same invoice. setPosicion must be called before the dialog is first
 * shown, because onCreate reads the note at that index through getData. getData splits the note's
 * product map into the parallel lists productos and cantidades, and the adapter is built on those
 * lists together with the two total views. On confirm, a valid edit replaces the note with a fresh
 * date, time, product map and total; other outcomes are decided in editarNota's else branch.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerProducto;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FragmentEditNotaDialog extends AlertDialog {

    View view;
    LayoutInflater inflater;
    DBHelper myDb;
    RecyclerView recycler;
    TextView txtTotal, txtTotalCant;
    /**
     * Iteration temporary, used only by getData.
     */
    Map.Entry pair;
    Nota nota;
    ArrayList<ArticuloFacturaSync> productos;
    /**
     * Entered quantity for each product, at the same index as productos.
     */
    private ArrayList<Integer> cantidades;
    /**
     * Static, so it is replaced each time a dialog of this class is created and refers to the most
     * recent one.
     */
    public static RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager lManager;
    /**
     * Index into FragmentEntregaNotas.notas; it must be set before the dialog is created.
     */
    private int posicion;

    public void setPosicion(int posicion) {
        this.posicion = posicion;
    }

    public FragmentEditNotaDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog fills the whole screen in both directions rather than taking the default
        // dialog size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myDb = DBHelper.getInstance();
        getData();
        inflater = this.getLayoutInflater();
        // Inflated with no parent because the view becomes the dialog's content through
        // setContentView below.
        view = inflater.inflate(R.layout.fragment_edit_nota_dialog, null);
        //Buscar en el nuevo view y ponerle los datos
        recycler = view.findViewById(R.id.recycler_productos);
        txtTotalCant =  view.getRootView().findViewById(R.id.total_cant);
        txtTotal=  view.getRootView().findViewById(R.id.total);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());
        adapter = new AdapterRecyclerProducto(productos, cantidades, txtTotalCant, txtTotal, true, getContext());
        adapter.notifyDataSetChanged();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);

        // Each time scrolling starts or stops, the list itself requests focus.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.requestFocus();
            }
        });

        TextView btnConfirmar= view.findViewById(R.id.btn_confirmar);
        TextView btnCancelar= view.findViewById(R.id.btn_cancelar);
        btnConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               editarNota();
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancel();
            }
        });
        setContentView(view);
        setTitle("EditarNota");
    }

    private void editarNota() {
        // A valid edit rebuilds the note from scratch. Only products with a non-null, positive
        // quantity are kept, and the total is the sum of price times quantity; for example, 2
        // units at 1500 and 1 at 800 give 3800.
        if (validateEditTexts() && validateProductos() && cantidades.size() > 0) {

            Date date = new Date();
            nota.setFecha(DateTimeUtils.changeDateToFormatString(date, "yyy/MM/dd"));
            nota.setHora(DateTimeUtils.changeDateToFormatString(date, "HH:mm"));

            nota.productos = new HashMap<>();
            long total = 0;
            for (int i = 0; i < cantidades.size(); i++) {
                if (cantidades.get(i) == null) {
                    continue;
                } else {
                    if (cantidades.get(i) > 0) {
                        nota.productos.put(productos.get(i), cantidades.get(i));

                        total += (productos.get(i).getPrecio() * cantidades.get(i));
                    }
                }
            }
            nota.setTotal(CurrencyUtils.formatCurrency(total));
            FragmentEntregaNotas.notas.set(posicion, nota);
        } else {
            if (cantidades.size() == 0 || !validateEditTexts()) {
                FragmentEntregaNotas.notas.remove(posicion);
            }
        }
        // Every branch reaches this save, including a rejected edit.
        myDb.saveNotas(FragmentEntregaNotas.notas, nota.getFctr());
        FragmentEntregasFactura.viewPager.setCurrentItem(1, true);
        FragmentEntregasFactura.viewPager.setCurrentItem(2, true);
        dismiss();
    }

    /**
     * A product with a non-zero quantity that is also a key in any other note's product map fails
     * the check. Every clash is reported with its own toast, not just the first.
     */
    private boolean validateProductos() {
        boolean validar = true;
        for (int i = 0; i < productos.size(); i++) {
            if (cantidades.get(i) != 0) {
                for (int j = 0; j < FragmentEntregaNotas.notas.size(); j++) {
                    if (j == posicion) {
                        continue;
                    } else {
                        if (FragmentEntregaNotas.notas.get(j).productos.containsKey(productos.get(i))) {
                            toast("Ya existe el producto " + productos.get(i).getCodArt() + " en otra nota.");
                            validar = false;
                        }
                    }
                }
            }
        }
        return validar;
    }

    /**
     * Fails on the first quantity above the product's available cant, for example 6 entered
     * against 5. Otherwise it passes only if the quantities add up to something other than zero.
     */
    private boolean validateEditTexts() {
        int count = 0;
        for (int i = 0; i < cantidades.size(); i++) {
            count += cantidades.get(i);
            if (productos.get(i).getCant() < cantidades.get(i)) {
                toast("Cantidad del producto " + productos.get(i).getIdArt() + " excede la cantidad disponible.");
                return false;
            }
        }
        return count != 0;
    }

    private void toast(String msg) {
        App.showToast(msg);
    }

    /**
     * Reads the note at posicion, so setPosicion must have run first; the map's iteration order
     * sets the row order.
     */
    public void getData() {
        nota = FragmentEntregaNotas.notas.get(posicion);
        Iterator it = nota.productos.entrySet().iterator();
        productos = new ArrayList<>();
        cantidades = new ArrayList<>();
        while (it.hasNext()) {
            pair = (Map.Entry) it.next();
            productos.add(((ArticuloFacturaSync) pair.getKey()));
            cantidades.add((Integer) pair.getValue());
        }
    }

}
