/*
 * MVP contract for the order-entry screen. The View shows totals and the discount, keeps the
 * current order and switches between the menu and the order panel. The Presenter computes totals,
 * parses discount text, forwards the order and maps a boolean to one of the two panel states.
 */
package co.jaldenia.abako.abako.mvp2.workShop.homeOrden;

import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;

import java.util.List;

public interface HomeContract {

    interface View {
        void showTotal(Double base, Double iva, Double descuento, double subTotal, Double total);
        void showDescuento(Double descuen);
        void preorden(OrdenTaller ordenTaller);
        void habilitar();
        void ocultar();
    }

    interface Presenter {
        void presentTotal(List<ServicioTaller> servicioTallers,double des);
        void presentDescuento(String des);
        void presentOrden(OrdenTaller ordenTaller);
        void presetanEstado(boolean estado);
    }
}
