/*
 * Shows a form for registering a new client from a pending PreOrden and saves it locally. Before
 * the view is created, the caller must set consulta, which prefills either the ID or the two name
 * fields. The caller must also set preOrden, which supplies email and phone and is updated once
 * the client is stored. Pressing aceptar checks the fields in a fixed order, inserts one
 * EmpresaSync through EmpresaDTO, marks the PreOrden and returns to the previous screen.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.database.data.taller.EmpresaDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;

import java.util.ArrayList;
import java.util.List;

public class FragmentCrearClienteTaller extends Fragment {
    public String consulta;
    public EditText txtID;
    public EditText txtRazon;
    public EditText txtNomComun;
    public EditText txtTel;
    public EditText txtCorreo;
    public LinearLayout aceptar;
    public PreOrden preOrden;

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    /**
     * Registering for the options menu in the constructor applies it to every instance before it
     * is attached.
     */
    public FragmentCrearClienteTaller() {
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_crear_client_taller, container, false);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            ((TallerActivity) getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

        txtID = (EditText) v.findViewById(R.id.txtID);
        txtRazon = (EditText) v.findViewById(R.id.txtRazon);
        txtNomComun = (EditText) v.findViewById(R.id.txtNomComun);
        txtTel = (EditText) v.findViewById(R.id.textInputTel);
        txtCorreo = (EditText) v.findViewById(R.id.txtCorreo);

        aceptar = (LinearLayout) v.findViewById(R.id.aceptar);
        // Text that Integer.parseInt accepts goes to the ID field. Anything else, including null
        // or a number too large for an int such as 12345678901, is written into both name fields.
        if (isNumeric(consulta)) {
            txtID.setText(consulta);
        } else {
            txtNomComun.setText(consulta);
            txtRazon.setText(consulta);
        }
        // preOrden is dereferenced here, so setPreOrden must be called before the view is created.
        txtCorreo.setText(preOrden.getCorreo());
        txtTel.setText(preOrden.getTelefono());
        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: email, phone, ID, razon, then nombre comun. Only the first
                // empty field is reported.
                if (txtCorreo.getText().toString().length() == 0) {
                    App.showAlertDialog("INGRESAR CORREO", getActivity());
                } else if (txtTel.getText().toString().length() == 0) {
                    App.showAlertDialog("INGRESAR TELEFONO", getActivity());
                } else if (txtID.getText().toString().length() == 0) {
                    App.showAlertDialog("INGRESAR CEDULA", getActivity());
                } else if (txtRazon.getText().toString().length() == 0) {
                    App.showAlertDialog("INGRESAR NOMBRE", getActivity());
                } else if (!txtNomComun.getText().toString().equals("")) {
                    List<EmpresaSync> lista = new ArrayList();
                    EmpresaSync empresa = new EmpresaSync();
                    empresa.setNomCom(txtNomComun.getText().toString());
                    empresa.setRzon(txtRazon.getText().toString());
                    // Idt and LP are both fixed to "POS" for every client created here.
                    empresa.setIdt("POS");
                    empresa.setLP("POS");
                    // The code and numeric id are set only when the ID has at least two
                    // characters. A one-character ID is saved without them.
                    if (txtID.getText().length() > 1) {
                        empresa.setCod(txtID.getText().toString());
                        empresa.setIdEpm(Double.parseDouble(txtID.getText().toString()));
                    }
                    lista.add(empresa);
                    EmpresaDTO.insertEmpresas(lista);
                    // The client is inserted first, and only then is the PreOrden marked and
                    // written back. Afterwards the screen pops back.
                    preOrden.setEstadoCliente("regristrado");
                    PreOrdenDTO.uppreOrden(preOrden);

                    Toast.makeText(getActivity(), "Cliente Ingresado con exito", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                } else {

                    Toast.makeText(getActivity(), "Ingresar el nombre", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return v;
    }

    public String getConsulta() {
        return consulta;
    }

    public void setConsulta(String consulta) {
        this.consulta = consulta;
    }

    /**
     * Returns true only when Integer.parseInt succeeds. Values with a decimal point, or outside
     * the int range, return false.
     */
    public static boolean isNumeric(String cadena) {
        boolean resultado;

        try {
            Integer.parseInt(cadena);
            resultado = true;
        } catch (NumberFormatException excepcion) {
            resultado = false;
        }

        return resultado;
    }


}
