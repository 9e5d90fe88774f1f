/*
 * Carries one settlement line of a delivery between JSON and Java: Gson's SerializedName binds
 * each capitalised JSON key to a lower-case field, and every field has a plain getter and setter.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

/**
 * Cantidad liquidada de una denominacion en una entrega.
 */
public class LiquidacionEntrega {
    /**
     * Renaming a Java field keeps the wire format, while changing an annotation string changes the
     * JSON key that is read and written.
     */
    @SerializedName("IdEnt")
    private int idEnt;
    @SerializedName("IdTipoValor")
    private int idTipoValor;
    /**
     * An int count; a reply without the Cant key leaves it at 0.
     */
    @SerializedName("Cant")
    private int cant;
    @SerializedName("Ref")
    private String ref;
    @SerializedName("Fecha")
    private String fecha;
    @SerializedName("Estado")
    private int estado;

    public int getIdEnt() {
        return idEnt;
    }

    public void setIdEnt(int idEnt) {
        this.idEnt = idEnt;
    }

    public int getIdTipoValor() {
        return idTipoValor;
    }

    public void setIdTipoValor(int idTipoValor) {
        this.idTipoValor = idTipoValor;
    }

    public int getCant() {
        return cant;
    }

    public void setCant(int cant) {
        this.cant = cant;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
