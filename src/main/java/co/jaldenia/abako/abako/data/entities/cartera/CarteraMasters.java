/*
 * Wraps the JSON array estadoCarteras as a list of Frecuencia code/description items; Gson leaves
 * the list null when the key is absent, not empty.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Estados de cartera (codigo/descripcion).
 */
public class CarteraMasters {
    @SerializedName("estadoCarteras")
    private List<Frecuencia> estadoCarteras;

    public List<Frecuencia> getEstadoCarteras() {
        return estadoCarteras;
    }

    public void setEstadoCarteras(List<Frecuencia> estadoCarteras) {
        this.estadoCarteras = estadoCarteras;
    }
}
