/*
 * Builds the services for a category from the local article table and hands them straight to the
 * view. It also relays the selected list unchanged. Everything runs on the caller's thread, so the
 * view is called back before presentServicios returns.
 */
package co.jaldenia.abako.abako.mvp2.workShop.servicios;

import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

class ServiciosPresenter implements ServiciosContract.Presenter {
    private final ServiciosContract.View view;

    ServiciosPresenter(ServiciosContract.View view) {
        this.view = view;
    }


    @Override
    public void presentServicios(CategoriaSync tipoVehiculo) {
        List<ServicioTaller> servicioTallers = new ArrayList<>();
        DBHelper dbHelper = DBHelper.getInstance();
        // The category id is joined into the filter together with a positive price and the
        // workshop flag; for example, id 5 gives "ca.IdCt=5 and p.PV>0 AND a.IsTaller = 1". The
        // result is cast to List<ArticuloFacturaSync>.
        List<ArticuloFacturaSync> articuloFacturaSyncs = (List<ArticuloFacturaSync>) dbHelper.selectArticulos("ca.IdCt=" + tipoVehiculo.getIdCt() + " and p.PV>0 AND a.IsTaller = 1", 2);
        servicioTallers.clear();
        // The list was just created and cleared, so it is empty here and the loop always runs.
        if (servicioTallers.isEmpty()) {
            for (int i = 0; i < articuloFacturaSyncs.size(); i++) {
                ServicioTaller servicioTaller = new ServicioTaller();
                // The name joins the article name and its code with a hyphen. codigo is idArt as
                // text, which the adapter uses both as its selection key and as the image file
                // name.
                servicioTaller.setNombre(articuloFacturaSyncs.get(i).getArt() + "-" + articuloFacturaSyncs.get(i).getCodArt());
                servicioTaller.setCodigo(String.valueOf(articuloFacturaSyncs.get(i).getIdArt()));
                servicioTaller.setIva(articuloFacturaSyncs.get(i).getIVA());
                // Every service gets the same tiempo of "10".
                servicioTaller.setTiempo("10");
                servicioTaller.setUnidad(articuloFacturaSyncs.get(i).getUM());
                servicioTaller.setValor(String.valueOf(articuloFacturaSyncs.get(i).getPrecio()));
                servicioTaller.setCar(articuloFacturaSyncs.get(i).getCar());
                servicioTaller.img = articuloFacturaSyncs.get(i).img;
                // vrTotal is the value the adapter displays as the price.
                servicioTaller.vrTotal = articuloFacturaSyncs.get(i).getTotal();
                servicioTaller.vrDesc = articuloFacturaSyncs.get(i).vrDesc;
                servicioTaller.vrImpuestos = articuloFacturaSyncs.get(i).getImpuestos();
                servicioTallers.add(servicioTaller);
            }
        }

        view.showServicios(servicioTallers);
    }


    @Override
    public void presentServicio(android.view.View view) {

    }

    @Override
    public void presentServiciosSeleecionados(List<ServicioTaller> servicioTallerSeleccionado) {
            // The list is passed through unchanged; the view keeps this same object.
            view.showServiciosSeleccionados(servicioTallerSeleccionado);
    }


}
