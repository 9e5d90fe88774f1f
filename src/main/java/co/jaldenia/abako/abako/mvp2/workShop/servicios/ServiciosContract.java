/*
 * Defines the services screen contract: the presenter loads the services for a category and passes
 * on the chosen ones, and the view shows both.
 */
package co.jaldenia.abako.abako.mvp2.workShop.servicios;

import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;

import java.util.List;

public interface ServiciosContract {
    interface View{
        void showServicios(List<ServicioTaller> servicioTallers);
        void showServiciosSeleccionados(List<ServicioTaller> servicioTallerSeleccionado);

    }
    interface Presenter{
        //navegación del activity
        void presentServicios(CategoriaSync categoriaSync);
        void presentServicio(android.view.View view);
        /**
         * AdapterServicios calls this on every check change with the whole current selection.
         */
        void presentServiciosSeleecionados(List<ServicioTaller> servicioTallerSeleccionado);

    }
}
