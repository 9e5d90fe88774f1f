/*
 * Pairs a uid with a ubicacion string, both read by Gson from keys of the same names; the fields
 * are public, so the accessors are optional.
 */
package co.jaldenia.abako.abako.domain.model;

import com.google.gson.annotations.SerializedName;

public class Ubicacion {

    @SerializedName("uid")
    public String uid;
    @SerializedName("ubicacion")
    public String ubicacion;

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
