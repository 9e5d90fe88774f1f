/*
 * Dialog that shows the products of one purchase order in two lists, read through the shared
 * DBHelper instance. The order id arrives as the double argument idPedido. cargarProdNo must run
 * first: it fills the list field with detail rows from selectDetalleOC. cargarProd then uses those
 * rows' article ids to leave the same articles out of the certified list it gets from
 * selectDataCeertificarOC. onResume sizes the window to the full screen width and a height reduced
 * by a fixed margin.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerListProdCertificados;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerListProdNoCertificados;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class FragmentDialogVerProd extends DialogFragment {

    ImageView btn_cerrar;
    private RecyclerView recycler, recyclerNo;
    private RecyclerView.LayoutManager lManager, lManagerNo;
    private RecyclerView.Adapter adapter, adapterNo;
    List<OrdenCompraDetalleSync> list;
    DBHelper mydb;
    double idPedido;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_dialog_verproductos, container, false);
        // getDouble returns 0 when the key is absent, so missing arguments and a missing key both
        // give 0.
        idPedido = getArguments() != null ? getArguments().getDouble("idPedido") : 0;

        btn_cerrar = (ImageView) vista.findViewById(R.id.imageView_cerrar);
        btn_cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.mydb = DBHelper.getInstance();

        cargarProdNo(vista);
        cargarProd(vista);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); //ELIMINAR TITULO

        return vista;
    }

    //Cargar productos no Certificados
    private void cargarProdNo(View vista) {
        recyclerNo = (RecyclerView) vista.findViewById(R.id.recycler_prod_nocertificados);
        recyclerNo.setHasFixedSize(true);
        lManagerNo = new LinearLayoutManager(getContext());

        // The result is kept in the list field because cargarProd reads it afterwards to build its
        // exclusion list.
        list = mydb.selectDetalleOC("" + " WHERE  det.idPedidoCompra" + "= " + idPedido, 2);

        //Mandamos al Adapter
        adapterNo = new AdapterRecyclerListProdNoCertificados(getContext(), list);
        adapterNo.notifyDataSetChanged();

        recyclerNo.setAdapter(adapterNo);
        recyclerNo.setLayoutManager(lManagerNo);
    }

    //Cargar productos Certificados
    private void cargarProd(View vista) {
        recycler = (RecyclerView) vista.findViewById(R.id.recycler_prod_certificados);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());

        // Articles already listed as not certified are excluded below
        String ids = "";
        // Builds a comma-separated list of quoted ids, with a comma before every element except
        // the first; ids 7 and 9 give '7','9'.
        for (int i = 0; i < list.size(); i++) {
            if (i != 0)
                ids = ids.concat(",");
            ids = ids.concat(DatabaseUtils.sqlEscapeString(String.valueOf(list.get(i).getIdArt())));
        }

        //Consulta data a Mostrar
        String where = " WHERE d.idPedidoCompra = " + idPedido + " AND de.idArtProv NOT IN ( " + ids + ")";
        // Rows whose idArtProv matches an article already shown in the first list are left out
        // here.
        List<Certificar> listproducto = mydb.selectDataCeertificarOC(where, 1);

        //Mandamos al Adapter
        adapter = new AdapterRecyclerListProdCertificados(getContext(), listproducto);
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);

    }

    @Override
    public void onResume() {
        super.onResume();

        //Cambiar tamaño del Dialog
        DisplayMetrics metrics = new DisplayMetrics();
        Window window = getDialog().getWindow();
        // FLAG_FULLSCREEN hides the status bar while the dialog is showing.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a screen 1920 px tall gives a dialog 1520 px tall, and one 800 px tall gives
        // 700 px; the width stays the full screen width.
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (height > 1000) //Si es un dispositivo grande, resta 400px
            height = height - 400;
        else
            height = height - 100;

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }


}
