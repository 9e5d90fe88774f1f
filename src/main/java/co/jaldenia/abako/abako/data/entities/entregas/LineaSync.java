/*
 * Gson-mapped record of a product line: a numeric id, a name string, and image and category
 * strings. img and categorias are public fields with no accessors, so callers read and write them
 * directly.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class LineaSync {
    @SerializedName("IdLn")
    private double IdLn;
    /**
     * An absent key leaves Ln null and IdLn at 0.
     */
    @SerializedName("Ln")
    private String Ln;
    @SerializedName("Img")
    public String img;
    @SerializedName("Categorias")
    public String categorias;

    public double getIdLn() {
        return IdLn;
    }

    public void setIdLn(double idLn) {
        this.IdLn = idLn;
    }

    public String getLn() {
        return Ln;
    }

    public void setLn(String ln) {
        this.Ln = ln;
    }
}
