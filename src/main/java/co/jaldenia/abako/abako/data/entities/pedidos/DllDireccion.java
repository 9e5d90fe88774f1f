/*
 * Address entry that Gson binds to JSON keys spelled exactly like its eleven fields. Renaming a
 * Java field leaves the wire format unchanged, but editing a SerializedName string changes it.
 * Each field has a getter and setter that store and return the value with no checks or conversion.
 * The Predeterminado and Operacion keys are the same ones used by DllMail and DllTelefono.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class DllDireccion {

    /**
     * The id fields are primitive long, so a key missing from the JSON leaves them at 0 instead of
     * null. Callers cannot tell an absent id from an explicit 0.
     */
    @SerializedName("IdDireccion")
    private long IdDireccion;

    @SerializedName("IdTipoDireccion")
    private long IdTipoDireccion;

    @SerializedName("IdBarrio")
    private long IdBarrio;

    @SerializedName("IdEstrato")
    private long IdEstrato;

    @SerializedName("IdPrefijoDireccionUno")
    private long IdPrefijoDireccionUno;

    /**
     * The three address parts are kept as separate strings and are never joined or trimmed here.
     * Any of them is null when the JSON omits it.
     */
    @SerializedName("ParteUno")
    private String ParteUno;

    @SerializedName("ParteDos")
    private String ParteDos;

    @SerializedName("ParteTres")
    private String ParteTres;

    /**
     * An int rather than a boolean, so the JSON carries a number. Nothing here limits which values
     * it may hold, and it reads 0 when the key is absent.
     */
    @SerializedName("Predeterminado")
    private int Predeterminado;

    @SerializedName("CodigoPostal")
    private String CodigoPostal;

    /**
     * No accepted values are checked here; whatever string is set is serialized as-is.
     */
    @SerializedName("Operacion")
    private String Operacion;

    public long getIdTipoDireccion() {
        return IdTipoDireccion;
    }

    public void setIdTipoDireccion(long idTipoDireccion) {
        IdTipoDireccion = idTipoDireccion;
    }

    public long getIdBarrio() {
        return IdBarrio;
    }

    public void setIdBarrio(long idBarrio) {
        IdBarrio = idBarrio;
    }

    public long getIdEstrato() {
        return IdEstrato;
    }

    public void setIdEstrato(long idEstrato) {
        IdEstrato = idEstrato;
    }

    public long getIdPrefijoDireccionUno() {
        return IdPrefijoDireccionUno;
    }

    public void setIdPrefijoDireccionUno(long idPrefijoDireccionUno) {
        IdPrefijoDireccionUno = idPrefijoDireccionUno;
    }

    public String getParteUno() {
        return ParteUno;
    }

    public void setParteUno(String parteUno) {
        ParteUno = parteUno;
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

    public String getCodigoPostal() {
        return CodigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        CodigoPostal = codigoPostal;
    }

    public String getOperacion() {
        return Operacion;
    }

    public void setOperacion(String operacion) {
        Operacion = operacion;
    }

    public long getIdDireccion() {
        return IdDireccion;
    }

    public void setIdDireccion(long idDireccion) {
        IdDireccion = idDireccion;
    }
}
