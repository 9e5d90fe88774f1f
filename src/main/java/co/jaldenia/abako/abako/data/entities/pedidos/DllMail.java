/*
 * Email entry that Gson binds to JSON keys matching its field names, with one getter and setter
 * per field and no checks. It repeats the ParteDos, ParteTres, Predeterminado and Operacion keys
 * of DllDireccion, so the same key names appear across the contact records.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class DllMail {

    @SerializedName("IdMail")
    private long IdMail;

    @SerializedName("IdTipoEmail")
    private long IdTipoEmail;

    @SerializedName("Mail")
    private String Mail;

    /**
     * Held apart from Mail and never combined with it here, so getMail returns only what was
     * stored in Mail.
     */
    @SerializedName("ParteDos")
    private String ParteDos;

    @SerializedName("ParteTres")
    private String ParteTres;

    /**
     * An int flag that defaults to 0 when the key is absent from the JSON.
     */
    @SerializedName("Predeterminado")
    private int Predeterminado;

    @SerializedName("Operacion")
    private String Operacion;

    public long getIdMail() {
        return IdMail;
    }

    public void setIdMail(long idMail) {
        IdMail = idMail;
    }

    public long getIdTipoEmail() {
        return IdTipoEmail;
    }

    public void setIdTipoEmail(long idTipoEmail) {
        IdTipoEmail = idTipoEmail;
    }

    public String getMail() {
        return Mail;
    }

    public void setMail(String mail) {
        Mail = mail;
    }

    public String getParteDos() {
        return ParteDos;
    }

    public void setParteDos(String parteDos) {
        ParteDos = parteDos;
    }

    public String getParteTres() {
        return ParteTres;
    }

    public void setParteTres(String parteTres) {
        ParteTres = parteTres;
    }

    public int getPredeterminado() {
        return Predeterminado;
    }

    public void setPredeterminado(int predeterminado) {
        Predeterminado = predeterminado;
    }

    public String getOperacion() {
        return Operacion;
    }

    public void setOperacion(String operacion) {
        Operacion = operacion;
    }
}
