/*
 * Holds a client's visit day and order, with company, process and an optional day name; getNomDia
 * falls back to a fixed Spanish day table when no name was set.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

/**
 * Dia y orden de visita de un cliente (tabla Rutero).
 */
public class Rutero {
    @SerializedName("Id")
    private int id;
    @SerializedName("IdEmpresa")
    private int idEmpresa;
    @SerializedName("Dia")
    private int dia;
    @SerializedName("Orden")
    private double orden;
    /**
     * Has no annotation, so an explicit name arrives only through the key nomDia or through
     * setNomDia.
     */
    private String nomDia;
    @SerializedName("Proceso")
    private String proceso;

    /**
     * Static and shared by all instances; its length of 7 bounds the dia values the lookup
     * accepts.
     */
    private static final String[] DIAS = {"Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado"};

    public Rutero() {
    }

    /**
     * Leaves id and idEmpresa at 0 and proceso and nomDia null.
     */
    public Rutero(int dia, double orden) {
        this.dia = dia;
        this.orden = orden;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public double getOrden() {
        return orden;
    }

    public void setOrden(double orden) {
        this.orden = orden;
    }

    /** Nombre del dia; si no se dio, el del numero de dia (1 domingo ... 7 sabado). */
    public String getNomDia() {
        // For example, dia 4 with no name gives DIAS[3], Miércoles, while dia 0 or 8 skips the
        // table and returns null; a nomDia that was set is returned whatever dia is.
        if (nomDia == null && dia >= 1 && dia <= DIAS.length) return DIAS[dia - 1];
        return nomDia;
    }

    public void setNomDia(String nomDia) {
        this.nomDia = nomDia;
    }

    public String getProceso() {
        return proceso;
    }

    public void setProceso(String proceso) {
        this.proceso = proceso;
    }
}
