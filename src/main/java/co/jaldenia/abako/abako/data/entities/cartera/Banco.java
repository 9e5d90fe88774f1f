/*
 * Holds one bank entry as Gson reads it from JSON, with the numeric id taken from key "IdBc" and
 * the name from key "Bc", exposed through plain getters and setters.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

public class Banco {

    @SerializedName("IdBc")
    private int id_banco;

    @SerializedName("Bc")
    private String entidad;

    public int getId_banco() {
        return id_banco;
    }

    public void setId_banco(int id_banco_) {
        id_banco = id_banco_;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad_) {
        entidad = entidad_;
    }
}
