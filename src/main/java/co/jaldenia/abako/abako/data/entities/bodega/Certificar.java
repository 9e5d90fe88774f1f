/*
 * Holds one record exchanged as JSON through Gson, with plain getters and setters and no checks.
 * Five fields carry an explicit JSON key, and the int fields default to 0 when their key is
 * absent. The six double fields on one declaration carry no annotation.
 */
package co.jaldenia.abako.abako.data.entities.bodega;

import com.google.gson.annotations.SerializedName;

public class Certificar {

    @SerializedName("cod")
    private String cod;

    @SerializedName("desc")
    private String desc;

    @SerializedName("conteoOC")
    private int conteoOC;

    @SerializedName("cantOC")
    private int cantOC;

    @SerializedName("position")
    private int position;

    private double cantOCabiertas,cantOCcerradas,idNumeroCompra,idArtProv,idArt,emb;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getConteoOC() {
        return conteoOC;
    }

    public void setConteoOC(int conteoOC) {
        this.conteoOC = conteoOC;
    }

    public int getCantOC() {
        return cantOC;
    }

    public void setCantOC(int cantOC) {
        this.cantOC = cantOC;
    }

    public double getCantOCabiertas() {
        return cantOCabiertas;
    }

    public void setCantOCabiertas(double cantOCabiertas) {
        this.cantOCabiertas = cantOCabiertas;
    }

    public double getCantOCcerradas() {
        return cantOCcerradas;
    }

    public void setCantOCcerradas(double cantOCcerradas) {
        this.cantOCcerradas = cantOCcerradas;
    }

    public double getIdNumeroCompra() {
        return idNumeroCompra;
    }

    public void setIdNumeroCompra(double idNumeroCompra) {
        this.idNumeroCompra = idNumeroCompra;
    }

    public double getIdArtProv() {
        return idArtProv;
    }

    public void setIdArtProv(double idArtProv) {
        this.idArtProv = idArtProv;
    }

    public double getIdArt() {
        return idArt;
    }

    public void setIdArt(double idArt) {
        this.idArt = idArt;
    }

    public double getEmb() {
        return emb;
    }

    public void setEmb(double emb) {
        this.emb = emb;
    }
}
