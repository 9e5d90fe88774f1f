/*
 * Shows the start screen of the service section by inflating the product search card and hiding
 * its quantity field, its product code and its description. No listeners are attached, so the card
 * is only shown.
 */
package co.jaldenia.abako.abako.fragments.servicios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentServiciosInicio extends Fragment {
    public FragmentServiciosInicio() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_buscar_prod_servicios_card, container, false);

        EditText  edt_cantidad =(EditText) v.findViewById(R.id.edit_text_cant_s);
        TextView cod_codProd = (TextView) v.findViewById(R.id.cod_prod_s);
        TextView tv_desc_prod = (TextView) v.findViewById(R.id.tv_desc_prod_s);

        // INVISIBLE, not GONE, keeps the space of the three views in the layout, so the card keeps
        // its size while they are hidden.
        edt_cantidad.setVisibility(View.INVISIBLE);
        cod_codProd.setVisibility(View.INVISIBLE);
        tv_desc_prod.setVisibility(View.INVISIBLE);

        return v;
    }

}
