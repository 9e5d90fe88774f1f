package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reply carrying the delivery sheets (entregas) of the user with a message id and text.
 */
public class EntregaResponse {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("Entregas")
    private List<EntregaSync> entregas;

    public int getMsgId() {
        return MsgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public List<EntregaSync> getEntregas() {
        return entregas;
    }
}
