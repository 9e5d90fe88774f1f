package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of SetCronograma: MsgId -1 is a refusal and MsgStr its text.
 */
public class CronogramaResponse {
    @SerializedName("MsgId")
    private Integer MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;

    public Integer getMsgId() {
        return MsgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }
}
