/*
 * Holds one request body that Gson serializes field by field, each field written under the JSON
 * key in its @SerializedName, with the list of OrdenServicioDetalle lines nested under the key
 * "OrdenServicioDetalle".
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdenServicioRequest {

    @SerializedName("trn")
    private Integer trn;
    /**
     * IdVeh, IdEmp, IdCont, IdPna and Usr are primitive doubles, so a value never set stays 0.0
     * rather than null, while unset Integer and String fields stay null.
     */
    @SerializedName("IdVeh")
    private double IdVeh;
    @SerializedName("IdEmp")
    private double IdEmp;
    @SerializedName("IdCont")
    private double IdCont;
    @SerializedName("IdPna")
    private double IdPna;
    @SerializedName("IdGp")
    private Integer IdGp;
    @SerializedName("FcEn")
    private String FcEn;
    @SerializedName("Agn")
    private String Agn;
    @SerializedName("Obs")
    private String Obs;
    @SerializedName("Fc")
    private String Fc;
    @SerializedName("Usr")
    private double Usr;
    /**
     * The Java name DLL differs from the JSON key, so renaming the field leaves the JSON
     * unchanged, but changing the annotation changes it.
     */
    @SerializedName("OrdenServicioDetalle")
    private List<OrdenServicioDetalle> DLL;

    public Integer getTrn() {
        return trn;
    }

    public void setTrn(Integer trn) {
        this.trn = trn;
    }

    public double getIdVeh() {
        return IdVeh;
    }

    public void setIdVeh(double idVeh) {
        IdVeh = idVeh;
    }

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Double getIdCont() {
        return IdCont;
    }

    /**
     * Maps null to 0.0 because assigning a null Double to the primitive field would throw a
     * NullPointerException on unboxing; e.g. setIdCont(null) makes getIdCont() return 0.0.
     */
    public void setIdCont(Double idCont) {
        if(idCont==null){
            IdCont = 0.0;
        }else {
            IdCont = idCont;
        }
    }

    public double getIdPna() {
        return IdPna;
    }

    public void setIdPna(double idPna) {
        IdPna = idPna;
    }

    public Integer getIdGp() {
        return IdGp;
    }

    public void setIdGp(Integer idGp) {
        IdGp = idGp;
    }

    public String getFcEn() {
        return FcEn;
    }

    public void setFcEn(String fcEn) {
        FcEn = fcEn;
    }

    public String getAgn() {
        return Agn;
    }

    public void setAgn(String agn) {
        Agn = agn;
    }

    public String getObs() {
        return Obs;
    }

    public void setObs(String obs) {
        Obs = obs;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public double getUsr() {
        return Usr;
    }

    public void setUsr(double usr) {
        Usr = usr;
    }

    public List<OrdenServicioDetalle> getDLL() {
        return DLL;
    }

    public void setDLL(List<OrdenServicioDetalle> DLL) {
        this.DLL = DLL;
    }
}
