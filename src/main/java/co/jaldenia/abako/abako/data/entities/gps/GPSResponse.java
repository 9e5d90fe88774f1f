package co.jaldenia.abako.abako.data.entities.gps;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of SetRecorridoGPS (unzipped): Estado carries MsgId and MsgStr; MsgId -1 means rejected.
 */
public class GPSResponse {
    @SerializedName("Estado")
    private Mensajes Estado;

    public Mensajes getEstado() {
        return Estado;
    }
}
