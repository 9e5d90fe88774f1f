/*
 * Per-article entry of a note: an article id and an integer quantity under the keys "IdArt" and
 * "Cant". The Nota string has no SerializedName, so Gson uses "Nota".
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class ProdNota {

    @SerializedName("IdArt")
    private double IdArt;
    /**
     * Cant is an int, so Gson rejects a fractional JSON quantity.
     */
    @SerializedName("Cant")
    private int Cant;
    private String Nota;

    public String getNota() {
        return Nota;
    }

    public void setNota(String nota) {
        Nota = nota;
    }

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }

    public int getCant() {
        return Cant;
    }

    public void setCant(int cant) {
        Cant = cant;
    }
}
