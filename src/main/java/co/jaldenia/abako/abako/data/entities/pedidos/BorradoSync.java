/*
 * Holds the id from one element of the "Borrado" list in ArticuloResponse; Gson reads the JSON
 * number into a double.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class BorradoSync {
    @SerializedName("Id")
    private double Id;



    public double getId() {
        return Id;
    }

    public void setId(double id) {
        Id = id;
    }
}
