/*
 * Loads the workshop's work groups and passes them to the view. presentCronograma first asks
 * NetworkUtilsTaller to download categories and reads the groups from local storage only inside
 * the response callback. presentActualizar skips the download and rereads the stored groups at
 * once.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;
import co.jaldenia.abako.abako.database.data.taller.MaestrosTallerDTO;
import co.jaldenia.abako.abako.mvp2.workShop.NetworkUtilsTaller;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CronogramaPresenter implements CronogramaContract.Presenter {
    private final CronogramaContract.View view;

    CronogramaPresenter(CronogramaContract.View view) {
        this.view = view;
    }

    @Override
    public void presentCronograma() {

        // The JSONObject response is never read. The list always comes from MaestrosTallerDTO, so
        // the callback only decides when the view gets filled.
        NetworkUtilsTaller networkUtils = new NetworkUtilsTaller(new NetworkUtilsTaller.OnResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<GruposTrabajoSync> servicios = new ArrayList<>();
                servicios = MaestrosTallerDTO.selecGrupoDeTrabajo();
                view.showGrupos(servicios);

            }
        });
        // The listener is attached in the constructor above, so it is in place before the download
        // starts.
        networkUtils.downloadCategorias();
    }


    @Override
    public void presentActualizar() {
        // FragmentCronograma hands this presenter to AdapterGruposTrabajo, so the adapter can call
        // this method to redraw from stored data without a network request.
        List<GruposTrabajoSync> servicios = new ArrayList<>();
        servicios = MaestrosTallerDTO.selecGrupoDeTrabajo();
        view.showGrupos(servicios);

    }
}
