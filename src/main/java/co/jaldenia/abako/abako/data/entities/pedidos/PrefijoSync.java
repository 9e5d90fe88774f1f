/*
 * Pairs an int IdPref with a Prefijo string, either read by Gson or built with the two-argument
 * constructor.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PrefijoSync {

    @SerializedName("IdPref")
    private int IdPref;
    @SerializedName("Prefijo")
    private String Prefijo;

    /**
     * Declaring the two-argument constructor removes Java's implicit one, so this empty
     * constructor keeps a no-arg path available.
     */
    public PrefijoSync() {
    }

    public PrefijoSync(int id, String prefijo) {
        this.IdPref = id;
        this.Prefijo = prefijo;
    }

    public int getIdPref() {
        return IdPref;
    }

    public void setIdPref(int idPref) {
        IdPref = idPref;
    }

    public String getPrefijo() {
        return Prefijo;
    }

    public void setPrefijo(String prefijo) {
        Prefijo = prefijo;
    }
}
