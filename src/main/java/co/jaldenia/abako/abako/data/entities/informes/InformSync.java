/*
 * Gson wrapper that reads the JSON array under the key "InformSync" into a list of Resultado.
 */
package co.jaldenia.abako.abako.data.entities.informes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformSync {
    @SerializedName("InformSync")
    private List<Resultado> grupo;

    public List<Resultado> getGrupo() {
        return grupo;
    }

    public void setGrupo(List<Resultado> grupo) {
        this.grupo = grupo;
    }
}
