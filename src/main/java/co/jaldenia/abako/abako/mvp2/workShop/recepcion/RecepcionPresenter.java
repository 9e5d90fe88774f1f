/*
 * Starts a category download through NetworkUtilsTaller and tells the view to show categories when
 * a response arrives. No state is kept besides the view reference.
 */
package co.jaldenia.abako.abako.mvp2.workShop.recepcion;

import co.jaldenia.abako.abako.mvp2.workShop.NetworkUtilsTaller;

import org.json.JSONObject;

class RecepcionPresenter implements RecepcionContract.Presenter {
    private final RecepcionContract.View view;

    RecepcionPresenter(RecepcionContract.View view) {
        this.view = view;
    }

    @Override
    public void presentCategorias() {
        NetworkUtilsTaller.CategoriasDownload descargarCategorias = new NetworkUtilsTaller.CategoriasDownload();
        descargarCategorias.execute(new NetworkUtilsTaller.OnResponseListener() {
            @Override
            public void onResponse(JSONObject JsonArrayGET) {
                // The JSON response is not read here; the view rebuilds its list from the local
                // database.
                view.showCategorias();
            }
        });
    }

    @Override
    public void presentCategoria(android.view.View view) {

    }


}
