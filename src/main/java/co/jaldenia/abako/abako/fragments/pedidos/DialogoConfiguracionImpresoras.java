/*
 * Offers two printer widths in a single-column list. Tapping one saves its character count under
 * "CaracteresImpresion" in the "Mis_preferences" settings and closes the dialog. cargarImpresoras
 * fills the list, which is a static field, and it runs again on each onCreateView before the
 * adapter is built. onResume stretches the window to the full width and lets its height follow the
 * list.
 */
package co.jaldenia.abako.abako.fragments.pedidos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.general.AdapRecyConfiguracionImpresora;
import co.jaldenia.abako.abako.data.entities.general.Impresora;

import java.util.ArrayList;
import java.util.List;

public class DialogoConfiguracionImpresoras extends DialogFragment {

    /**
     * Static, so every instance and every caller of cargarImpresoras share this one list, and the
     * adapter holds the same object.
     */
    private static List<Impresora> impresoras = new ArrayList<Impresora>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.list_marcas, container, false);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        RecyclerView recycler = (RecyclerView) v.findViewById(R.id.recycler);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each clicked row view's tag must hold its Impresora, or the cast fails.
                Impresora impresora = (Impresora) view.getTag();
                SharedPreferences prefs = getActivity().getSharedPreferences("Mis_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Stores 36 or 48, the only counts that cargarImpresoras creates.
                editor.putInt("CaracteresImpresion", impresora.getCaracteres());
                editor.apply();
                editor.commit();
                dismiss();
            }
        };

        // Must run before the adapter is created, so the adapter sees the refilled list.
        cargarImpresoras();

        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager lManager = new GridLayoutManager(getContext(), 1);
        AdapRecyConfiguracionImpresora adapter = new AdapRecyConfiguracionImpresora(impresoras, listener);

        recycler.setLayoutManager(lManager);
        recycler.setAdapter(adapter);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(window.getAttributes());
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setGravity(Gravity.CENTER);
    }

    public static void cargarImpresoras(){
        // Clearing first stops repeated openings from adding rows again. Without it, the second
        // opening would show four rows.
        impresoras.clear();

        Impresora impresora = new Impresora();

        impresora.setDetalle("ANCHO 36 CARACTERES");
        impresora.setCaracteres(36);
        impresora.setId("1");
        impresoras.add(impresora);


        impresora = new Impresora();

        impresora.setDetalle("ANCHO 48 CARACTERES");
        impresora.setCaracteres(48);
        impresora.setId("2");
        impresoras.add(impresora);

    }


}
