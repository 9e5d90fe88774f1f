/*
 * Shows the totals panel used while editing the services of an existing pre-order, and loads the
 * services fragment handed in through setFragmentServiciosTaller. setPreorden must be called
 * before actualizarSaldo, which reloads that pre-order's services from ServiciosOrdenDTO and
 * recomputes base, IVA and total with no discount. The confirm button shows an alert and pops the
 * activity's back stack until four entries remain.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentNavegacionOrdenTallerEditar extends BaseFragment {
    /**
     * Pre-order key used to reload services; it is null until setPreorden is called.
     */
    private String preorden;
    /**
     * Loaded into the order area by onCreateView, so setFragmentServiciosTaller must run before
     * the view is created.
     */
    private FragmentServiciosTaller fragmentServiciosTaller;
    private TextView base, iva, descuento, total, tv_subtotal;
    private List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private FloatingActionButton ingresar;
    private List<Descuento> descuentos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orden_envio_ediar, container, false);
        setupToolbar(getActivity());
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.GONE);
        AppViewTaller.setFragmentNavegacionOrdenTallerEditar(this);
        base = view.findViewById(R.id.base);
        iva = view.findViewById(R.id.iva);
        descuento = view.findViewById(R.id.descuentos);
        total = view.findViewById(R.id.total);
        ingresar = view.findViewById(R.id.ingresar);
        tv_subtotal = view.findViewById(R.id.tv_subtotal);
        // Same totals as the new-order panel: base sums service values, IVA sums value times rate,
        // and discounts are subtracted. With both lists empty, every label shows 0.
        Double base = 0.0;
        Double iva = 0.0;
        Double totalDescuento = 0.0;
        DecimalFormat formatea = new DecimalFormat("#,###");
        for (int i = 0; i < serviciosSeleccionados.size(); i++) {

            base = base + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()));

            iva = iva + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()) * Double.parseDouble(serviciosSeleccionados.get(i).getIva()));


        }

        for (int i = 0; i < descuentos.size(); i++) {
            totalDescuento = totalDescuento + (Double.parseDouble(descuentos.get(i).getDetalle()));

        }
        Double total_pag = (base + iva) - totalDescuento;
        this.base.setText(String.valueOf(formatea.format(base)));
        this.iva.setText(String.valueOf(formatea.format(iva)));
        this.descuento.setText(String.valueOf(formatea.format(totalDescuento)));
        this.total.setText(String.valueOf(formatea.format(total_pag)));
        tv_subtotal.setText(String.valueOf(formatea.format(total_pag)));
        MetodosTaller.fragmentVistaOrden(fragmentServiciosTaller, getActivity());

        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.showAlertDialog("SERVICIOS INGRESADOS ", getActivity());

                // popBackStackImmediate pops synchronously, so each pass of the loop sees the
                // updated entry count.
                FragmentManager fm = getActivity().getSupportFragmentManager();

                // Regresa en la pila hasta que queden cuatro entradas
                while (fm.getBackStackEntryCount() != 4) {

                    fm.popBackStackImmediate();
                }


            }
        });


        return view;
    }

    public void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
    }

    public void actualizarSaldo() {
        // Replaces the held list with the services stored for the pre-order, discarding any list
        // given to setServiciosSeleccionados.
        serviciosSeleccionados = ServiciosOrdenDTO.selecServiciosOrden(preorden);

        Double iva = 0.0;
        Double base = 0.0;
        Double totalDescuento = 0.0;
        DecimalFormat formatea = new DecimalFormat("#,###");
        for (int i = 0; i < serviciosSeleccionados.size(); i++) {

            base = base + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()));

            iva = iva + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()) * Double.parseDouble(serviciosSeleccionados.get(i).getIva()));
        }

        // The discount stays at zero here, so the total equals base plus IVA (for example, 80000
        // plus 15200 gives 95200), and the discount label shows 0.
        Double total_pag = (base + iva) - totalDescuento;
        this.base.setText(String.valueOf(formatea.format(base)));
        this.iva.setText(String.valueOf(formatea.format(iva)));
        this.descuento.setText(String.valueOf(formatea.format(totalDescuento)));
        tv_subtotal.setText(String.valueOf(formatea.format(total_pag)));
        this.total.setText(String.valueOf(formatea.format(total_pag)));
    }

    public String getPreorden() {
        return preorden;
    }

    public void setPreorden(String preorden) {
        this.preorden = preorden;
    }

    public void setFragmentServiciosTaller(FragmentServiciosTaller fragmentServiciosTaller) {
        this.fragmentServiciosTaller = fragmentServiciosTaller;
    }



}
