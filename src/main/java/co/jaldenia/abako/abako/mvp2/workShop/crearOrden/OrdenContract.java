/*
 * Defines the view and presenter contract for order creation: the presenter receives plate, client
 * and article requests, and the view shows the matching vehicles, companies or articles.
 */
package co.jaldenia.abako.abako.mvp2.workShop.crearOrden;

import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;

import java.util.List;

public interface OrdenContract {
    interface View{
        void showPlacas(List<VehiculoSync> vehiculos);
        void showClientes(List<EmpresaSync> empresas);
        void showObjetos(List<ObjetosValor> objetosValors);

    }
    interface Presenter{
        void presentPlaca(String str_placa);
        void presentCliente(String nombre);
        void presentClienteDefaut();

        void presentObjetos();
    }
}
