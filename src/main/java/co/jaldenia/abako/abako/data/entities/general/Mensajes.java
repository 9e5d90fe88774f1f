/*
 * Gson-mapped status message with id, text, state and message fields. setMsgId and setMsgStr write
 * nothing, so MsgId and MsgStr only hold what Gson puts into the fields during deserialization.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;

public class Mensajes {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("Est")
    private int Est;
    @SerializedName("Msg")
    private String Msg;

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        // No-op: the stored value is left unchanged
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public void setMsgStr(String msgStr) {
        // No-op: the stored value is left unchanged
    }

    public int getEst() {
        return Est;
    }

    public void setEst(int est) {
        Est = est;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
