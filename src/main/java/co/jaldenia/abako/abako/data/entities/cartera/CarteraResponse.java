/*
 * Holds a Gson reply that carries a list of CarteraSync rows, a CarteraMasters block under the key
 * default_masters, and a message id and text. It contains getters and setters only, with no
 * checks, so any field missing from the JSON stays null, or 0 for the int.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta de cartera del servicio anterior: facturas pendientes y estados de cartera.
 */
public class CarteraResponse {
    @SerializedName("cartera")
    private List<CarteraSync> cartera;
    @SerializedName("default_masters")
    private CarteraMasters default_masters;
    /**
     * A primitive int, so a reply without MsgId reads as 0 rather than null.
     */
    @SerializedName("MsgId")
    private int msg_id;
    @SerializedName("MsgStr")
    private String msg_str;

    public List<CarteraSync> getCartera() {
        return cartera;
    }

    public void setCartera(List<CarteraSync> cartera) {
        this.cartera = cartera;
    }

    public CarteraMasters getDefault_masters() {
        return default_masters;
    }

    public void setDefault_masters(CarteraMasters default_masters) {
        this.default_masters = default_masters;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_str() {
        return msg_str;
    }

    public void setMsg_str(String msg_str) {
        this.msg_str = msg_str;
    }
}
