/*
 * Groups four code/description lists, and every one is typed Frecuencia, not only the one under
 * the frecuencia key. Gson fills each list from its own camelCase key and leaves it null when that
 * key is absent. The atributosEspeciales list here is a separate list from the
 * AtributoEspecialesSync rows in ClientResponse.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Maestros codigo/descripcion que acompanan a los clientes.
 */
public class DefaultMasters {
    @SerializedName("formasPago")
    private List<Frecuencia> formasPago;
    @SerializedName("frecuencia")
    private List<Frecuencia> frecuencia;
    @SerializedName("inicia")
    private List<Frecuencia> inicia;
    /**
     * Holds Frecuencia pairs, not AtributoEspecialesSync objects.
     */
    @SerializedName("atributosEspeciales")
    private List<Frecuencia> atributosEspeciales;

    public List<Frecuencia> getFormasPago() {
        return formasPago;
    }

    public void setFormasPago(List<Frecuencia> formasPago) {
        this.formasPago = formasPago;
    }

    public List<Frecuencia> getFrecuencia() {
        return frecuencia;
    }

    public void setFrecuencia(List<Frecuencia> frecuencia) {
        this.frecuencia = frecuencia;
    }

    public List<Frecuencia> getInicia() {
        return inicia;
    }

    public void setInicia(List<Frecuencia> inicia) {
        this.inicia = inicia;
    }

    public List<Frecuencia> getAtributosEspeciales() {
        return atributosEspeciales;
    }

    public void setAtributosEspeciales(List<Frecuencia> atributosEspeciales) {
        this.atributosEspeciales = atributosEspeciales;
    }
}
