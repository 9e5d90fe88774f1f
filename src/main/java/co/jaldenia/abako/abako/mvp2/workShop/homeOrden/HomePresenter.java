/*
 * Keeps only the view reference. It turns a service list into displayed totals and relays input
 * from the order form to the view. Every result is pushed to the view rather than returned.
 */
package co.jaldenia.abako.abako.mvp2.workShop.homeOrden;

import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter {
    private final HomeContract.View view;

    HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void presentTotal(List<ServicioTaller> servicioTallers, double des) {
        Double sumbase = 0.0;
        Double sumIva = 0.0;
        Double sumDescuento = des;
        Double sumSubtotal = 0.0;
        for (int i = 0; i < servicioTallers.size(); i++) {
            sumbase = sumbase + Double.parseDouble(servicioTallers.get(i).getValor());
            sumIva = sumIva + servicioTallers.get(i).vrImpuestos;
            sumSubtotal = sumSubtotal + servicioTallers.get(i).vrTotal;
            sumDescuento = sumDescuento + servicioTallers.get(i).vrDesc;

        }
        view.showTotal(sumbase, sumIva, sumDescuento, sumbase - sumDescuento, sumSubtotal - des);
    }

    @Override
    public void presentDescuento(String des) {
        // Empty text is ignored, so the view is not updated. Non-numeric text throws
        // NumberFormatException.
        if (des.length() > 0) {
            double descuento = Double.parseDouble(des);
            view.showDescuento(descuento);
        }
    }

    @Override
    public void presentOrden(OrdenTaller ordenTaller) {
        view.preorden(ordenTaller);
    }

    @Override
    public void presetanEstado(boolean estado) {
        // true shows the menu and hides the order panel through ocultar. false does the reverse
        // through habilitar.
        if (estado) {
            view.ocultar();
        } else {
            view.habilitar();
        }

    }
}
