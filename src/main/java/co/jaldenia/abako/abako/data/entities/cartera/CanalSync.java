/*
 * Holds one id/description pair that Gson fills from the JSON keys IdCnl and Cnl. The empty
 * constructor leaves the id at 0 and the description null until set, and the two-argument one
 * fills both fields directly.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

/**
 * Canal de cliente (tabla CanalSync).
 */
public class CanalSync {
    @SerializedName("IdCnl")
    private int id_canal;
    @SerializedName("Cnl")
    private String descripcion;

    public CanalSync() {
    }

    public CanalSync(int id_canal, String descripcion) {
        this.id_canal = id_canal;
        this.descripcion = descripcion;
    }

    public int getId_canal() {
        return id_canal;
    }

    public void setId_canal(int id_canal) {
        this.id_canal = id_canal;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
