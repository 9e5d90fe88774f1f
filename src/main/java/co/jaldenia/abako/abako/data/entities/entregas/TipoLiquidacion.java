/*
 * Describes one denomination in a delivery settlement. Three fields carry SerializedName keys,
 * while id, cant and valorEditable go by their own field names, and each field has a getter and
 * setter.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

/**
 * Denominacion (billete, moneda u otro valor) de la liquidacion de una entrega.
 */
public class TipoLiquidacion {
    private int id;
    @SerializedName("IdTipo")
    private int idTipo;
    @SerializedName("Denominacion")
    private String denominacion;
    /**
     * An int, so only whole values fit; a fractional JSON value makes Gson parsing fail rather
     * than being rounded.
     */
    @SerializedName("Valor")
    private int valor;
    private int cant;
    /**
     * Defaults to false until setValorEditable(true) is called.
     */
    private boolean valorEditable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(int idTipo) {
        this.idTipo = idTipo;
    }

    public String getDenominacion() {
        return denominacion;
    }

    public void setDenominacion(String denominacion) {
        this.denominacion = denominacion;
    }

    public int getValor() {
        return valor;
    }

    public void setValor(int valor) {
        this.valor = valor;
    }

    public int getCant() {
        return cant;
    }

    public void setCant(int cant) {
        this.cant = cant;
    }

    public boolean isValorEditable() {
        return valorEditable;
    }

    public void setValorEditable(boolean valorEditable) {
        this.valorEditable = valorEditable;
    }
}
