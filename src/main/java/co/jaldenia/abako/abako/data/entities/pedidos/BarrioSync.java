/*
 * Holds one neighbourhood with its department and city, bound to lowercase JSON keys. It can be
 * built empty or with only its id and name.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

/**
 * Barrio de un departamento y ciudad (tabla barrio).
 */
public class BarrioSync {
    /**
     * The field name differs from the JSON key idBarrio, and the accessors follow the field.
     */
    @SerializedName("idBarrio")
    private int dirIdBarr;
    @SerializedName("barrio")
    private String barrio;
    @SerializedName("dpto")
    private String dpto;
    @SerializedName("ciudad")
    private String ciudad;

    public BarrioSync() {
    }

    /**
     * Leaves dpto and ciudad null, so rows built this way carry no location text.
     */
    public BarrioSync(int dirIdBarr, String barrio) {
        this.dirIdBarr = dirIdBarr;
        this.barrio = barrio;
    }

    public int getDirIdBarr() {
        return dirIdBarr;
    }

    public void setDirIdBarr(int dirIdBarr) {
        this.dirIdBarr = dirIdBarr;
    }

    public String getBarrio() {
        return barrio;
    }

    public void setBarrio(String barrio) {
        this.barrio = barrio;
    }

    public String getDpto() {
        return dpto;
    }

    public void setDpto(String dpto) {
        this.dpto = dpto;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }
}
