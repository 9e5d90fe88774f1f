/*
 * Bean for one service line. The descriptive and pricing fields are strings reached through
 * getter/setter pairs. The computed amounts and the image are public fields, written and read
 * directly with no accessors. Nothing in the class parses valor or iva or derives the vr amounts,
 * so callers must convert those strings themselves before filling vrDesc, vrImpuestos and vrTotal.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Workshop service (article) of an order: name, price, code, type, time, tax, unit and description; vr* are its computed values.
 */
public class ServicioTaller {
    private String nombre;
    /**
     * Price kept as text, like the valor TEXT column of serviciosTaller and serviciosOrden. The
     * setter accepts any string, including one that is not a number.
     */
    private String valor;
    private String codigo;
    private String tipo;
    private String tiempo;
    /**
     * Tax rate as text. No percentage or numeric form is enforced.
     */
    private String iva;
    private String unidad;
    private String car;
    private String obser;
    private String grupo;
    /**
     * Public and never set by this class, so these amounts stay 0.0 until a caller assigns them.
     */
    public double vrDesc;
    public double vrImpuestos;
    public double vrTotal;
    /**
     * Public and null until assigned. Unlike the private fields it has no getter or setter.
     */
    public String img;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTiempo() {
        return tiempo;
    }

    public void setTiempo(String tiempo) {
        this.tiempo = tiempo;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getUnidad() {
        return unidad;
    }

    public void setUnidad(String unidad) {
        this.unidad = unidad;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getObser() {
        return obser;
    }

    public void setObser(String obser) {
        this.obser = obser;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }
}
