/*
 * Holds four string values bound to the keys IdGp, IdEnc, UsrEnc and Ppal.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class GruposTrabajoEmpleadosSync {
    @SerializedName("IdGp")
    private String    IdGp;
    @SerializedName("IdEnc")
    private String    IdEnc;
    @SerializedName("UsrEnc")
    private String    UsrEnc;
    @SerializedName("Ppal")
    private String    Ppal;

    public String getIdGp() {
        return IdGp;
    }

    public void setIdGp(String idGp) {
        IdGp = idGp;
    }

    public String getIdEnc() {
        // Returns "" instead of null, so callers can call equals or isEmpty without a check; the
        // setter still stores null, and the other getters return null as is.
        return IdEnc == null ? "" : IdEnc;
    }

    public void setIdEnc(String idEnc) {
        IdEnc = idEnc;
    }

    public String getUsrEnc() {
        return UsrEnc;
    }

    public void setUsrEnc(String usrEnc) {
        UsrEnc = usrEnc;
    }

    public String getPpal() {
        return Ppal;
    }

    public void setPpal(String ppal) {
        Ppal = ppal;
    }
}
