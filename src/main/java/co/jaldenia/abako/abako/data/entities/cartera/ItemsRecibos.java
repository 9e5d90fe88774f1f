/*
 * Holds one payment item with its type, subtype, bank, document text and amount text, tied to a
 * receipt id and an invoice number. Gson maps each annotated field to the JSON key in its
 * annotation, and the two constructors fill different subsets of fields.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ItemsRecibos {
    /**
     * Has no SerializedName, so Gson uses the key "id"; only the first constructor sets it, and
     * the second leaves it at 0.
     */
    public int id;

    @SerializedName("id_recibo")
    private int id_recibo;

    @SerializedName("num_fac")
    private int num_fac;

    @SerializedName("tipo_pago")
    private String tipo_pago;

    @SerializedName("idforma_tipo")
    private int idforma_tipo;


    @SerializedName("subtipo_pago")
    private String subtipo_pago;

    @SerializedName("banco")
    private String banco;

    @SerializedName("Dct")
    private String dct;

    @SerializedName("pago")
    private String pago;

    /**
     * Field name differs from its JSON key: this value is read from and written to "decimal_p".
     */
    @SerializedName("decimal_p")
    private BigDecimal total_fac;


    /**
     * Held as a String here, unlike the int idEmpresa on Cliente.
     */
    @SerializedName("id_emp")
    private String id_emp;

    public String getTipo_pago() {
        return tipo_pago;
    }

    public void setTipo_pago(String tipo_pago) {
        this.tipo_pago = tipo_pago;
    }

    public String getPago() {
        return pago;
    }

    public void setPago(String pago) {
        this.pago = pago;
    }

    public int getNum_fac() {
        return num_fac;
    }

    public void setNum_fac(int num_fac) {
        this.num_fac = num_fac;
    }

    public String getSubtipo_pago() {
        return subtipo_pago;
    }

    public void setSubtipo_pago(String subtipo_pago) {
        this.subtipo_pago = subtipo_pago;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public int getId_recibo() {
        return id_recibo;
    }

    public void setId_recibo(int id_recibo) {
        this.id_recibo = id_recibo;
    }

    public BigDecimal getTotal_fac() {
        return total_fac;
    }

    public void setTotal_fac(BigDecimal total_fac) {
        this.total_fac = total_fac;
    }

    public String getId_emp() {
        return id_emp;
    }

    public void setId_emp(String id_emp) {
        this.id_emp = id_emp;
    }

    public int getIdforma_tipo() {
        return idforma_tipo;
    }

    public void setIdforma_tipo(int idforma_tipo) {
        this.idforma_tipo = idforma_tipo;
    }

    public String getDct() {
        return dct;
    }

    public void setDct(String dct) {
        this.dct = dct;
    }

    /**
     * Sets the local id together with the receipt, invoice, type and payment fields, but leaves
     * total_fac and id_emp null.
     */
    public ItemsRecibos(int id, int id_recibo, int num_fac, String tipo_pago, int idforma_tipo, String subtipo_pago, String banco, String dct, String pago) {
        this.id = id;
        this.id_recibo = id_recibo;
        this.num_fac = num_fac;
        this.tipo_pago = tipo_pago;
        this.idforma_tipo = idforma_tipo;
        this.subtipo_pago = subtipo_pago;
        this.banco = banco;
        this.dct = dct;
        this.pago = pago;
    }

    /**
     * Takes its arguments in a different order from the other constructor, starting with
     * idforma_tipo, and also sets total_fac and id_emp while id stays 0. Swapping num_fac and
     * id_recibo here still compiles, because both are int.
     */
    public ItemsRecibos(int idforma_tipo, String tipo_pago, String subtipo_pago, String banco,
                        String Pago, int num_fac, int id_recibo,
                        BigDecimal total_fac, String id_emp, String dct) {
        this.idforma_tipo = idforma_tipo;
        this.tipo_pago = tipo_pago;
        this.subtipo_pago = subtipo_pago;
        this.banco = banco;
        this.pago = Pago;
        this.num_fac = num_fac;
        this.id_recibo = id_recibo;
        this.total_fac = total_fac;
        this.id_emp = id_emp;
        this.dct = dct;
    }
}
