/*
 * Turns a FiltroCartera's option lists into ordered filter sections for an expandable list. Each
 * method returns a map from a section title to the display strings of that section. The map is
 * built as a LinkedHashMap, so iteration follows the order in which sections are added. A section
 * appears only when its source list is non-null and non-empty, except RUTA, which is loaded from
 * AttributesSpecialDTO rather than from the filter. getData serves the portfolio filter,
 * getDataPedidos the order filter, and getDataListPrecio the same order sections plus price lists.
 */
package co.jaldenia.abako.abako.adapters.cartera;

import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.FiltroCartera;
import co.jaldenia.abako.abako.data.entities.cartera.Frecuencia;
import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LineaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO;
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableListDataPump {

    private static DBHelper mybd;

    /**
     * Builds sections in the fixed order DÍA, FRECUENCIA, ZONA, CANAL, RUTA. The DBHelper argument
     * is only stored in the static field, so each call replaces whatever an earlier call stored
     * there.
     */
    public static HashMap<String, List<String>> getData(FiltroCartera filtroSync, DBHelper resultado_) {

        // Declared as HashMap but created as LinkedHashMap so that callers iterating the result
        // see sections in insertion order rather than hash order.
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        mybd = resultado_;

        // DÍA is added only when Configuracion.validar returns true for
        // VRBL_PERMITIR_HACER_EXTRA_RUTA; otherwise any days in the filter are ignored entirely.
        if (Configuracion.validar(Configuracion.VRBL_PERMITIR_HACER_EXTRA_RUTA) &&
            filtroSync.getDiaList() != null && filtroSync.getDiaList().size() > 0) {

            List<String> day = new ArrayList<>();
            for (int i = 0; i < filtroSync.getDiaList().size(); i++) {
                // Inserting at index i is the same as appending, because the list's size equals i
                // on each pass.
                day.add(i, filtroSync.getDiaList().get(i));
            }
            expandableListDetail.put("DÍA", day);
        }

        if (filtroSync.getFrecuenciaList() != null && filtroSync.getFrecuenciaList().size() > 0) {

            List<String> frecuencia = new ArrayList<>();
            for (int i = 0; i < filtroSync.getFrecuenciaList().size(); i++) {
                // Frequencies contribute only their description text, so the resulting section
                // holds labels rather than the frequency objects.
                frecuencia.add(i, filtroSync.getFrecuenciaList().get(i).getDescription());
            }
            expandableListDetail.put("FRECUENCIA", frecuencia);

        }

        if (filtroSync.getZonaSyncList() != null && filtroSync.getZonaSyncList().size() > 0) {
            List<String> zona = new ArrayList<>();
            for (int i = 0; i < filtroSync.getZonaSyncList().size(); i++) {
                zona.add(i, filtroSync.getZonaSyncList().get(i).getDescripcion());
            }
            expandableListDetail.put("ZONA", zona);
        }

        if (filtroSync.getCanalSyncList() != null && filtroSync.getCanalSyncList().size() > 0) {
            List<String> canal = new ArrayList<>();
            for (int i = 0; i < filtroSync.getCanalSyncList().size(); i++) {
                canal.add(i, filtroSync.getCanalSyncList().get(i).getDescripcion());
            }
            expandableListDetail.put("CANAL", canal);
        }

        // RUTA is read fresh from AttributesSpecialDTO on every call. Any exception, including one
        // thrown inside the loop, is swallowed and the section is left out. An empty result still
        // adds RUTA with an empty list.
        try {

            AttributesSpecialDTO attributesSpecialDTO = new AttributesSpecialDTO();
            List<AtributoEspecialesSync> atributoEspecialesList = attributesSpecialDTO.getAttributesType14();

            List<String> ruta = new ArrayList<>();
            for (int i = 0; i < atributoEspecialesList.size(); i++) {
                ruta.add(i, atributoEspecialesList.get(i).getDescripcion());
            }
            expandableListDetail.put("RUTA", ruta);
        } catch (Exception ex) {
        }

        return expandableListDetail;
    }

    /**
     * Order-screen sections in the order Línea, Categoría, Marca; the filter's day, frequency,
     * zone and channel lists are not used here.
     */
    public static HashMap<String, List<String>> getDataPedidos(FiltroCartera filtroSync){
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();

        if (filtroSync.getLineaList() != null && filtroSync.getLineaList().size() > 0) {
            List<String> linea = new ArrayList<>();
            for (int i = 0; i < filtroSync.getLineaList().size(); i++) {
                linea.add(i, filtroSync.getLineaList().get(i).getLn());
            }
            expandableListDetail.put("Línea", linea);
        }

        if (filtroSync.getCategoriaList() != null && filtroSync.getCategoriaList().size() > 0) {

            List<String> categoria = new ArrayList<>();
            for (int i = 0; i < filtroSync.getCategoriaList().size(); i++) {
                // Categories are labelled with their line when one is set: ln "L1" and ct "C1"
                // give "L1 / C1", while a null ln gives just "C1".
                categoria.add(i, filtroSync.getCategoriaList().get(i).getLn() == null ? filtroSync.getCategoriaList().get(i).getCt() :
                    filtroSync.getCategoriaList().get(i).getLn()+" / "+filtroSync.getCategoriaList().get(i).getCt());
            }
            expandableListDetail.put("Categoría", categoria);

        }

        if (filtroSync.getMarcaList() != null && filtroSync.getMarcaList().size() > 0) {

            List<String> marca = new ArrayList<>();
            for (int i = 0; i < filtroSync.getMarcaList().size(); i++) {
                marca.add(i, filtroSync.getMarcaList().get(i).getMc());
            }
            expandableListDetail.put("Marca", marca);

        }
        return expandableListDetail;
    }

    /**
     * Builds the same Línea, Categoría and Marca sections as getDataPedidos in the same way,
     * followed by a Lista Precio section from each price list's lp value.
     */
    public static HashMap<String, List<String>> getDataListPrecio(FiltroCartera filtroSync){

        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();

        if (filtroSync.getLineaList() != null && filtroSync.getLineaList().size() > 0) {
            List<String> linea = new ArrayList<>();
            for (int i = 0; i < filtroSync.getLineaList().size(); i++) {
                linea.add(i, filtroSync.getLineaList().get(i).getLn());
            }
            expandableListDetail.put("Línea", linea);
        }

        if (filtroSync.getCategoriaList() != null && filtroSync.getCategoriaList().size() > 0) {
            List<String> categoria = new ArrayList<>();
            for (int i = 0; i < filtroSync.getCategoriaList().size(); i++) {
                categoria.add(i, filtroSync.getCategoriaList().get(i).getLn() == null ? filtroSync.getCategoriaList().get(i).getCt() :
                    filtroSync.getCategoriaList().get(i).getLn()+" / "+filtroSync.getCategoriaList().get(i).getCt());
            }
            expandableListDetail.put("Categoría", categoria);
        }

        if (filtroSync.getMarcaList() != null && filtroSync.getMarcaList().size() > 0) {
            List<String> marca = new ArrayList<>();
            for (int i = 0; i < filtroSync.getMarcaList().size(); i++) {
                marca.add(i, filtroSync.getMarcaList().get(i).getMc());
            }
            expandableListDetail.put("Marca", marca);
        }

        // Added last, so it comes after Marca when the result is iterated.
        if (filtroSync.getListaPreciosList() != null && filtroSync.getListaPreciosList().size() > 0) {
            List<String> listaPrecio = new ArrayList<>();
            for (int i = 0; i < filtroSync.getListaPreciosList().size(); i++) {
                listaPrecio.add(i, filtroSync.getListaPreciosList().get(i).getLp());
            }
            expandableListDetail.put("Lista Precio", listaPrecio);
        }

        return expandableListDetail;
    }

}
