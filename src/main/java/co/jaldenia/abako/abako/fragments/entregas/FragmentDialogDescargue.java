/*
 * Shows the same full-screen dialog layout for one delivery sheet, but with a single query. After
 * setEntregaSync is called, onCreateView loads the rows for the sheet with "2" and 0.0 from the
 * shared DBHelper. The same list is summed into the totalNotas label and handed to the invoice
 * adapter for display. A popup menu hangs off the options button, and onResume sizes the window to
 * the whole display.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.entregas.AdapRecyclerEntregasDescargaFacturas;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDescargue;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentDialogDescargue extends DialogFragment {
    public DBHelper mydb;
    public List<EntregaDescargue> entregaDescargues = new ArrayList<>();
    /**
     * Must be assigned through setEntregaSync before the dialog is shown; onCreateView
     * dereferences it to get the planilla number and the query id.
     */
    public EntregaSync entregaSync;
    public RecyclerView facturas;
    public TextView numero;
    public TextView fecha;
    public TextView totalNotas;
    public ImageButton btnOption;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before inflation because a window feature can only be requested before content is
        // attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_descargue, container, false);
        mydb = DBHelper.getInstance();

        facturas = (RecyclerView)view.findViewById(R.id.facturas);

        numero = (TextView)view.findViewById(R.id.numero);
        fecha = (TextView)view.findViewById(R.id.fecha);
        totalNotas = (TextView)view.findViewById(R.id.totalNotas);

        numero.setText(String.valueOf(entregaSync.getNumeroPlanilla()));
        btnOption = (ImageButton)view.findViewById(R.id.entrega_option_btn);

        // The one result list drives both the summed total and the rows shown in the RecyclerView.
        entregaDescargues =  mydb.selectEntregaDescargue(entregaSync.getId(), "2",0.0);

        double total = 0.0;
        for(int i=0;i<entregaDescargues.size();i++){
            // Strips the "$" and thousands "," from each formatted total, e.g. "$3,400" becomes
            // 3400.0. A null total or any other non-numeric text throws at this point.
            total = total + Double.parseDouble( entregaDescargues.get(i).getTotal().replace("$","").replace(",",""));
        }

        // No fraction digits in the pattern, so 3400.49 shows as "$3,400", with grouping that
        // follows the default locale.
        DecimalFormat formatD = new DecimalFormat("###,###,###,##0");
        totalNotas.setText("$" + formatD.format(total));


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);

        // The adapter also receives the sheet, so its rows can refer to the same EntregaSync.
        AdapRecyclerEntregasDescargaFacturas entregasAdapter = new AdapRecyclerEntregasDescargaFacturas(entregaDescargues);
        facturas.setLayoutManager(gridLayoutManager);
        entregasAdapter.setEntregaSync(entregaSync);
        facturas.setAdapter(entregasAdapter);

        btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(btnOption);
            }
        });

        return view;
    }

    public void setEntregaSync(EntregaSync entregaSync) {
        this.entregaSync = entregaSync;
    }

    /**
     * On every resume the window goes fullscreen at the display's width and height, centred.
     */
    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The menu is inflated from entrega_option_descargue onto btnOption. True is returned for its
     * three known ids and false for anything else.
     */
    private void showPopupMenu(ImageButton v) {
        PopupMenu popup = new PopupMenu(btnOption.getContext(), btnOption);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.entrega_option_descargue, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.descargue_option:
                        return true;
                    case R.id.liquidacion_option:
                        return true;
                    case R.id.otros_cobros_option:
                        return true;
                    default:
                        return false;
                }
            }
        });

        popup.show();
    }

}
