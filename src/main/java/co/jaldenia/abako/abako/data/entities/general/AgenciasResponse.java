/*
 * Gson wrapper that reads the "ListAgencia" array of a reply into a list of ListAgencia objects,
 * exposed through plain accessors.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgenciasResponse {

    @SerializedName("ListAgencia")
    private List<ListAgencia> listAgencia;

    public AgenciasResponse() {
    }

    public List<ListAgencia> getListAgencia() {
        return listAgencia;
    }

    public void setListAgencia(List<ListAgencia> listAgencia) {
        this.listAgencia = listAgencia;
    }

}
