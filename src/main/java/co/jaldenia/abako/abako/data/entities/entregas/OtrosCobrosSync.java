/*
 * Models one extra charge for a delivery, read from JSON through four annotated keys plus a count
 * that has no annotation; every field has a getter and setter.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

/**
 * Otro cobro de una entrega.
 */
public class OtrosCobrosSync {
    @SerializedName("IdOtrosCobros")
    private int idOtrosCobros;
    @SerializedName("Descripcion")
    private String descripcion;
    /**
     * Valor is a double here and in OtrosCobrosDetalle, so a value can be copied between them
     * without conversion.
     */
    @SerializedName("Valor")
    private double valor;
    @SerializedName("Operacion")
    private int operacion;
    /**
     * Unannotated, so Gson matches it to a lowercase cant key; with no such key it stays 0 until
     * setCant.
     */
    private int cant;

    public int getIdOtrosCobros() {
        return idOtrosCobros;
    }

    public void setIdOtrosCobros(int idOtrosCobros) {
        this.idOtrosCobros = idOtrosCobros;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public int getOperacion() {
        return operacion;
    }

    public void setOperacion(int operacion) {
        this.operacion = operacion;
    }

    public int getCant() {
        return cant;
    }

    public void setCant(int cant) {
        this.cant = cant;
    }
}
