/*
 * Keeps an identity document type's id and name and renders as the name.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;

/**
 * Tipo de documento de identidad (TipoDocumentoSync).
 */
public class ListTipoID {
    /**
     * The annotation strings equal the field names, so they only pin the JSON keys in case the
     * fields are renamed.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("nombre")
    private String nombre;

    public ListTipoID() {
    }

    public ListTipoID(String id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public String toString() {
        // Returns null while nombre is unset.
        return nombre;
    }
}
