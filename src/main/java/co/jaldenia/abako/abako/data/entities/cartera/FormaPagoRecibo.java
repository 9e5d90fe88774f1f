/*
 * One payment-form option read from JSON, with its id under "IdTFP" and its text under "FrmPg".
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

public class FormaPagoRecibo {
    @SerializedName("IdTFP")
    private int id_formaPago;

    @SerializedName("FrmPg")
    private String TipoFormaPago;

    public FormaPagoRecibo(){}

    public FormaPagoRecibo(int id_formaPago, String tipoFormaPago) {
        this.id_formaPago = id_formaPago;
        TipoFormaPago = tipoFormaPago;
    }

    public int getId_formaPago() {
        return id_formaPago;
    }

    public void setId_formaPago(int id_formaPago_) {
        id_formaPago = id_formaPago_;
    }

    public String getTipoFormaPago() {
        return TipoFormaPago;
    }

    public void setTipoFormaPago(String tipoFormaPago) {
        TipoFormaPago = tipoFormaPago;
    }

    /**
     * Returns just the text, so a widget that shows toString, such as an ArrayAdapter, displays
     * this name; it returns null when the text is unset.
     */
    @Override
    public String toString() {
        return this.TipoFormaPago;
    }

}
