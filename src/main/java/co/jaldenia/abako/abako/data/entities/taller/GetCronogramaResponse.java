/*
 * Wraps one JSON reply holding a list of CronogramaSync under Cronogramas, plus MsgId and MsgStr.
 * It has no Estado list.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCronogramaResponse {
    @SerializedName("Cronogramas")
    private List<CronogramaSync> Cronogramas;
    @SerializedName("MsgId")
    private Integer MsgId;
    @SerializedName("MsgStr")
    public String MsgStr;

    public List<CronogramaSync> getCronogramas() {
        return Cronogramas;
    }

    public void setCronogramas(List<CronogramaSync> Cronogramas) {
        // The parameter shadows the field, so this. is what makes the assignment reach the field.
        this.Cronogramas = Cronogramas;
    }

    public Integer getMsgId() {
        return MsgId;
    }

    public void setMsgId(Integer msgId) {
        MsgId = msgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public void setMsgStr(String msgStr) {
        MsgStr = msgStr;
    }
}
