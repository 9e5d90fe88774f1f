/*
 * Holds one code/description pair read from the lowercase JSON keys code and description. The same
 * type is used for every master list in CarteraMasters and DefaultMasters.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

/**
 * Maestro codigo/descripcion de clientes (frecuencias, formas de pago, inicia, atributos especiales).
 */
public class Frecuencia {
    @SerializedName("code")
    private int code;
    @SerializedName("description")
    private String description;

    /**
     * Gives code 0 and a null description until the setters run.
     */
    public Frecuencia() {
    }

    public Frecuencia(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
