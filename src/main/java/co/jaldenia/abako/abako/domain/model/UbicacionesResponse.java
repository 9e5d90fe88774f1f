/*
 * Gson fills a status id, its text and the list of Ubicacion items found under the ubicaciones
 * key.
 */
package co.jaldenia.abako.abako.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UbicacionesResponse {
    @SerializedName("MsgId")
    public int msgId;
    @SerializedName("MsgStr")
    public String msgStr;
    @SerializedName("ubicaciones")
    public List<Ubicacion> ubicaciones;
}
