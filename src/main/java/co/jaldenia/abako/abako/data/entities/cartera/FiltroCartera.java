/*
 * Holds ten lists for filtering, drawn from the cartera, entregas and pedidos types. It has no
 * Gson annotations, so it is filled in code through its setters. Each list starts null until its
 * setter runs. Getters return the stored reference itself, so a caller that changes a returned
 * list also changes what this holder keeps.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LineaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;
import java.util.List;

/**
 * Listas de los filtros de clientes y de productos.
 */
public class FiltroCartera {
    /**
     * Plain strings, unlike the other lists here, which hold typed rows.
     */
    private List<String> diaList;
    /**
     * Frecuencia code/description pairs, the same type used by the master lists in DefaultMasters.
     */
    private List<Frecuencia> frecuenciaList;
    private List<ZonaSync> zonaSyncList;
    private List<CanalSync> canalSyncList;
    private List<LineaSync> lineaList;
    private List<CategoriaSync> categoriaList;
    private List<MarcaSync> marcaList;
    private List<ListaPrecio> listaPreciosList;
    /**
     * Both noVenta and noVisita hold NovedadSync rows, but they are kept as separate lists.
     */
    private List<NovedadSync> noVenta;
    private List<NovedadSync> noVisita;

    public List<String> getDiaList() {
        return diaList;
    }

    public void setDiaList(List<String> diaList) {
        this.diaList = diaList;
    }

    public List<Frecuencia> getFrecuenciaList() {
        return frecuenciaList;
    }

    public void setFrecuenciaList(List<Frecuencia> frecuenciaList) {
        this.frecuenciaList = frecuenciaList;
    }

    public List<ZonaSync> getZonaSyncList() {
        return zonaSyncList;
    }

    public void setZonaSyncList(List<ZonaSync> zonaSyncList) {
        this.zonaSyncList = zonaSyncList;
    }

    public List<CanalSync> getCanalSyncList() {
        return canalSyncList;
    }

    public void setCanalSyncList(List<CanalSync> canalSyncList) {
        this.canalSyncList = canalSyncList;
    }

    public List<LineaSync> getLineaList() {
        return lineaList;
    }

    public void setLineaList(List<LineaSync> lineaList) {
        this.lineaList = lineaList;
    }

    public List<CategoriaSync> getCategoriaList() {
        return categoriaList;
    }

    public void setCategoriaList(List<CategoriaSync> categoriaList) {
        this.categoriaList = categoriaList;
    }

    public List<MarcaSync> getMarcaList() {
        return marcaList;
    }

    public void setMarcaList(List<MarcaSync> marcaList) {
        this.marcaList = marcaList;
    }

    public List<ListaPrecio> getListaPreciosList() {
        return listaPreciosList;
    }

    public void setListaPreciosList(List<ListaPrecio> listaPreciosList) {
        this.listaPreciosList = listaPreciosList;
    }

    public List<NovedadSync> getNoVenta() {
        return noVenta;
    }

    public void setNoVenta(List<NovedadSync> noVenta) {
        this.noVenta = noVenta;
    }

    public List<NovedadSync> getNoVisita() {
        return noVisita;
    }

    public void setNoVisita(List<NovedadSync> noVisita) {
        this.noVisita = noVisita;
    }
}
