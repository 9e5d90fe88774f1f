package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reply carrying the return reasons (motivos de devolucion) with a message id and text.
 */
public class MotivosDevolucionResponse {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("Motivos")
    private List<MotivosSync> motivos;

    public int getMsgId() {
        return MsgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public List<MotivosSync> getMotivos() {
        return motivos;
    }
}
