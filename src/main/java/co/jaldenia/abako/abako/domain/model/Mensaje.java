/*
 * Gson maps MsgId and MsgStr onto a bare status code and its text.
 */
package co.jaldenia.abako.abako.domain.model;

import com.google.gson.annotations.SerializedName;

public class Mensaje {
    @SerializedName("MsgId")
    public int msgId;
    @SerializedName("MsgStr")
    public String msgStr;
}
