/*
 * Gson maps the JSON keys MsgId, MsgStr and clientesCiudad onto a status code, its text and a list
 * of ClienteCiudad records.
 */
package co.jaldenia.abako.abako.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClienteCiudadResponse {
    @SerializedName("MsgId")
    public int msgId;
    @SerializedName("MsgStr")
    public String msgStr;
    @SerializedName("clientesCiudad")
    public List<ClienteCiudad> clienteCiudads;
}
