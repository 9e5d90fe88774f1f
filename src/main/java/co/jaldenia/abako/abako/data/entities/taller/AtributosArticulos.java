/*
 * Holds three string values that Gson reads from or writes to JSON under the keys Id, IdArt and
 * Vr, with plain getters and setters that check nothing.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class AtributosArticulos {
    @SerializedName("Id")
    private String Id;
    /**
     * IdArt is a String here but a double in OrdenServicioDetalle, so matching the two needs a
     * conversion; String.valueOf(12.0) gives "12.0", not "12".
     */
    @SerializedName("IdArt")
    private String IdArt;
    @SerializedName("Vr")
    private String Vr;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIdArt() {
        return IdArt;
    }

    public void setIdArt(String idArt) {
        IdArt = idArt;
    }

    public String getVr() {
        return Vr;
    }

    public void setVr(String vr) {
        Vr = vr;
    }
}
