/*
 * Request body pairing a user id under "Usr" with full GPSDetalle fixes under "Dll"; Gson
 * serializes each element with the keys GPSDetalle declares.
 */
package co.jaldenia.abako.abako.data.entities.gps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GPSRequest {
    @SerializedName("Usr")
    private double Usr;
    @SerializedName("Dll")
    private List<GPSDetalle> Dll;

    public double getUsr() {
        return Usr;
    }

    public void setUsr(double usr) {
        Usr = usr;
    }

    public List<GPSDetalle> getDll() {
        return Dll;
    }

    public void setDll(List<GPSDetalle> dll) {
        Dll = dll;
    }
}
