/*
 * Builds one JSON body: five scalar values plus the list Dll of CrearVehiculoDetalle, which Gson
 * writes as a nested array of objects. Setters only store the values; nothing checks them or fills
 * defaults.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrearVehiculo {

    @SerializedName("IdMc")
    private Double IdMc;
    @SerializedName("Plc")
    private String Plc;
    /**
     * Mdl is an Integer, so Gson writes 2015 as 2015, while the Double fields write 3 as 3.0.
     */
    @SerializedName("Mdl")
    private Integer Mdl;
    @SerializedName("IdClr")
    private Double IdClr;
    @SerializedName("Fc")
    private String Fc;
    @SerializedName("Usr")
    private Double Usr;
    /**
     * A null Dll is left out of the JSON by a Gson instance without serializeNulls, while an empty
     * list is written as [].
     */
    @SerializedName("Dll")
    private List<CrearVehiculoDetalle> Dll;

    public Double getIdMc() {
        return IdMc;
    }

    public void setIdMc(Double idMc) {
        IdMc = idMc;
    }

    public String getPlc() {
        return Plc;
    }

    public void setPlc(String plc) {
        Plc = plc;
    }

    public Integer getMdl() {
        return Mdl;
    }

    public void setMdl(Integer mdl) {
        Mdl = mdl;
    }

    public Double getIdClr() {
        return IdClr;
    }

    public void setIdClr(Double idClr) {
        IdClr = idClr;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public Double getUsr() {
        return Usr;
    }

    public void setUsr(Double usr) {
        Usr = usr;
    }

    public List<CrearVehiculoDetalle> getDll() {
        return Dll;
    }

    public void setDll(List<CrearVehiculoDetalle> dll) {
        Dll = dll;
    }
}
