/*
 * Subclass of PedidoFacturaSync whose idFac getter and setter read and write its own int field,
 * mapped from the "Fra" key.
 */
package co.jaldenia.abako.abako.data.entities.facturacion;

import com.google.gson.annotations.SerializedName;

public class FacturaSync extends PedidoFacturaSync {

    @SerializedName("Fra")
    private int idFac;

    @Override
    public int getIdFac() {
        return idFac;
    }

    @Override
    public void setIdFac(int idFac) {
        this.idFac = idFac;
    }

}
