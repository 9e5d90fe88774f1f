/*
 * Holds IdSeg, Seg, Key and Value, read by Gson from the matching JSON keys or set by hand through
 * the constructors and setters.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class SegmentoSync {

    @SerializedName("IdSeg")
    private int IdSeg;
    @SerializedName("Seg")
    private String Seg;
    @SerializedName("Key")
    private String Key;
    @SerializedName("Value")
    private String Value;

    public SegmentoSync() {
    }

    /**
     * Sets only IdSeg and Seg; Key and Value stay null until their setters run. The empty
     * constructor above exists because this one removes Java's default constructor.
     */
    public SegmentoSync(int id, String seg) {
        this.IdSeg = id;
        this.Seg = seg;
    }

    public int getIdSeg() {
        return IdSeg;
    }

    public void setIdSeg(int idSeg) {
        IdSeg = idSeg;
    }

    public String getSeg() {
        return Seg;
    }

    public void setSeg(String seg) {
        Seg = seg;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
