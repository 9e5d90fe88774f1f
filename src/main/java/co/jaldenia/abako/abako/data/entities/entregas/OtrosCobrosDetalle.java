/*
 * Describes one extra-charge line in the JSON shape given by its SerializedName keys. Cantidad,
 * valor and operacion can be read and written, while idOtrosCobros and observacion only have
 * setters.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

/**
 * Linea de otro cobro de una entrega: cantidad, valor, operacion (1 suma, otra resta) y observacion.
 */
public class OtrosCobrosDetalle {
    /**
     * No getter exists, so Java code can set this id but cannot read it back.
     */
    @SerializedName("IdOtrosCobros")
    private int idOtrosCobros;
    @SerializedName("Cant")
    private int cant;
    /**
     * Valor is a double, so amounts with decimals are kept as given.
     */
    @SerializedName("Valor")
    private double valor;
    @SerializedName("Operacion")
    private int operacion;
    @SerializedName("Observacion")
    private String observacion;

    public void setIdOtrosCobros(int idOtrosCobros) {
        this.idOtrosCobros = idOtrosCobros;
    }

    public int getCant() {
        return cant;
    }

    public void setCant(int cant) {
        this.cant = cant;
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

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }
}
