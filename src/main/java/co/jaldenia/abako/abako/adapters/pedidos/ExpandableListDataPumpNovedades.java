package co.jaldenia.abako.abako.adapters.pedidos;

import co.jaldenia.abako.abako.data.entities.cartera.FiltroCartera;
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the group-to-items map of the novelty types: NO VENTA and NO VISITA, each with the
 * novelty names. A null or empty source list adds no group.
 */
public class ExpandableListDataPumpNovedades {

    public static HashMap<String, List<String>> getData(FiltroCartera filtro) {
        HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();
        agregar(expandableListDetail, "NO VENTA", filtro.getNoVenta());
        agregar(expandableListDetail, "NO VISITA", filtro.getNoVisita());
        return expandableListDetail;
    }

    private static void agregar(HashMap<String, List<String>> detalle, String grupo, List<NovedadSync> novedades) {
        if (novedades == null || novedades.isEmpty()) return;
        List<String> nombres = new ArrayList<>();
        for (NovedadSync novedad : novedades) {
            nombres.add(novedad.getNv());
        }
        detalle.put(grupo, nombres);
    }
}
