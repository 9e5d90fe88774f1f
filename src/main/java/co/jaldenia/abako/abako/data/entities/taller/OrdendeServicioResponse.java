/*
 * Carries an Id, an OrdenCompra number and a list of Mensajes; the list starts empty, so getEstado
 * returns null only after setEstado(null).
 */
package co.jaldenia.abako.abako.data.entities.taller;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import java.util.ArrayList;
import java.util.List;

public class OrdendeServicioResponse {

    public int Id;
    public int OrdenCompra;
    public List<Mensajes> Estado = new ArrayList<>();

    public List<Mensajes> getEstado() {
        return Estado;
    }

    public void setEstado(List<Mensajes> estado) {
        this.Estado = estado;
    }
}
