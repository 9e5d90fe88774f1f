/*
 * Mutable bean with one string per column of the Registros table. It has no conversion, defaults
 * or checks, so every value, ids included, stays exactly as set and is null until assigned.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Photo or video of an order (tabla Registros): type foto / video, plate, order, company, detail and file name.
 */
public class Registros {
    private String tipo;
    private String placa;
    private String orden;
    private String idEmpresa;
    private String detalle;
    /**
     * Spelled idtipo here, while the matching Registros column is idTipo. Any Gson mapping by
     * column name is case-sensitive and would have to use an alias.
     */
    private String idtipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getIdtipo() {
        return idtipo;
    }

    public void setIdtipo(String idtipo) {
        this.idtipo = idtipo;
    }
}
