/*
 * Holds a key and value bound to the JSON keys Key and Value, and can be built empty or with both
 * values.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;

/**
 * Par clave/valor de un negocio (agencias; ListIp lo extiende para las direcciones).
 */
public class ListAgencia {
    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;

    /**
     * There is no toString override, so unlike ListMotivo, a widget that renders items through
     * toString shows Object's default text.
     */
    public ListAgencia() {
    }

    public ListAgencia(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
