/*
 * Looks up vehicles by plate, downloads customer lists and seeds a fixed set of valuables, then
 * hands each result to the view given at construction. Plate lookups read local storage first and
 * download only when a full six-character plate has no local match; after the download the list is
 * read from local storage again. Both customer downloads arrive as a JSON wrapper whose content is
 * decompressed and then parsed with Gson. Valuables are written to local storage only when the
 * stored list is empty, then read back and shown. Apart from the view and the vehicle downloader,
 * the presenter keeps no state between calls.
 */
package co.jaldenia.abako.abako.mvp2.workShop.crearOrden;

import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.DetalleVehiculoResponse;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSyncResponse;
import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.data.taller.ObjetosValorDTO;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetDetalleVehiculo;
import co.jaldenia.abako.abako.mvp2.workShop.NetworkUtilsTaller;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class OrdenPresenter implements OrdenContract.Presenter {

    private final OrdenContract.View view;
    /**
     * Used only by presentPlaca, and only when a six-character plate finds no local vehicles.
     */
    private GetDetalleVehiculo getDetalleVehiculo;


    OrdenPresenter(OrdenContract.View view, GetDetalleVehiculo getDetalleVehiculo) {
        this.view = view;
        this.getDetalleVehiculo = getDetalleVehiculo;

    }

    @Override
    public void presentPlaca(final String placa) {
        // The local query runs on every call, whatever the length, so placa must be non-null
        // because its length is read next.
        List<VehiculoSync> vehiculoSyncs = VehiculosTallerDTO.selectVehiculosSync(placa);
        // Matches are shown only from three characters on. For example, "AB" with matches shows
        // nothing, and since it is not six long it also starts no download.
        if (!vehiculoSyncs.isEmpty() && placa.length() >= 3) {
            view.showPlacas(vehiculoSyncs);
        } else if (placa.length() == 6) {
            // Sin coincidencias locales: se descarga el vehículo con la placa completa
            getDetalleVehiculo.descargarVehiculo(placa, new GetDetalleVehiculo.ListenerDescarga() {
                @Override
                public void onSuccess(DetalleVehiculoResponse responseDatos) {
                    // The download response is not read; the same local query runs again, so the
                    // view gets whatever local storage now holds for the plate, which may be an
                    // empty list.
                    List<VehiculoSync> vehiculoSyncs = VehiculosTallerDTO.selectVehiculosSync(placa);
                    view.showPlacas(vehiculoSyncs);
                }

                @Override
                public void onError(String E) {

                }
            });
        }
    }

    @Override
    public void presentCliente(String nit) {
        NetworkUtilsTaller.ClientesDownload clientesDownload = new NetworkUtilsTaller.ClientesDownload();
        clientesDownload.execute(new NetworkUtilsTaller.OnResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    // The response is turned back into a string, parsed into JsonCompress, and its
                    // content is decompressed by ZipUtils before being parsed as
                    // EmpresaSyncResponse. An empty company list leaves the view unchanged. An
                    // IOException from decompression is printed, and the view is not updated
                    // either.
                    JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
                    EmpresaSyncResponse empresaSyncResponse = gson.fromJson(ZipUtils.decompress(jsonCompress.getContent()), EmpresaSyncResponse.class);
                    if (!empresaSyncResponse.getEmpresa().isEmpty()) {
                        view.showClientes(empresaSyncResponse.getEmpresa());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void presentClienteDefaut() {
        // Same parse and decompress path as presentCliente, only through ClientesDefaultDownload,
        // and it delivers to the same showClientes, so the view cannot tell the two results apart.
        NetworkUtilsTaller.ClientesDefaultDownload clientesDownload = new NetworkUtilsTaller.ClientesDefaultDownload();
        clientesDownload.execute(new NetworkUtilsTaller.OnResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
                    EmpresaSyncResponse empresaSyncResponse = gson.fromJson(ZipUtils.decompress(jsonCompress.getContent()), EmpresaSyncResponse.class);
                    if (!empresaSyncResponse.getEmpresa().isEmpty()) {
                        view.showClientes(empresaSyncResponse.getEmpresa());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void presentObjetos() {
        List<ObjetosValor> objetosValorsDB = new ArrayList<>();
        ObjetosValor objetosValor = new ObjetosValor();
        // The empty-string argument is passed as is. The branch below depends only on whether this
        // read returns any rows.
        objetosValorsDB = ObjetosValorDTO.selectDescuentos("");
        // Seeding happens only while the stored list is empty, so once rows exist later calls only
        // read and show them.
        if (objetosValorsDB.isEmpty()) {
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("2");
            objetosValor.setDetalle("RELOJ");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("3");
            objetosValor.setDetalle("CARTERA");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("3");
            objetosValor.setDetalle("MALETA");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("4");
            objetosValor.setDetalle("LLAVES");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("5");
            objetosValor.setDetalle("PORTATIL");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            objetosValor = new ObjetosValor();
            objetosValor.setCodigo("6");
            objetosValor.setDetalle("CELULAR");
            ObjetosValorDTO.insertObjetosvalor(objetosValor);
            // Reads back after inserting, so the view shows the rows as stored rather than the
            // objects built above.
            objetosValorsDB = ObjetosValorDTO.selectDescuentos("");
            view.showObjetos(objetosValorsDB);

        } else {
            view.showObjetos(objetosValorsDB);
        }
    }


}
