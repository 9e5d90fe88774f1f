/*
 * Holds one quality-checklist item as plain strings. DBHelper's selects fill it with Gson,
 * matching column aliases to these field names exactly, so a field is set only when the query
 * returns a column with that exact name. The same class serves two queries, and they put different
 * data into tipo and grupo.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Quality checklist line: code, group (Exterior, Interior, Motor), item, description, mark and order.
 */
public class ObservacionesTaller {
    /**
     * For stored checklist items this is the SQLite row id cast to text by selecCalidadTaller. For
     * a marked item it is calidadOrden.codigo. insertCcalidadTaller never writes it, because
     * SQLite assigns the id.
     */
    private String codigo;
    /**
     * Holds the checklist type in selecCalidadTaller. In selecCalidadTallerOrden it holds the
     * order's mark instead, because that query aliases calidadOrden.estado as tipo.
     */
    private String tipo;
    private String obser;
    private String strdetalle;
    /**
     * In selecCalidadTallerOrden this receives the checklist type, aliased from
     * ObservacionesTaller.tipo, rather than a group.
     */
    private String grupo;
    /**
     * Only selecCalidadTallerOrden sets this, from calidadOrden.orden.
     */
    private String orden;

    /** The item's code, the id its quality marks are stored under. */
    public String getId() {
        return codigo;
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

    public String getObser() {
        return obser;
    }

    public void setObser(String obser) {
        this.obser = obser;
    }

    public String getStrdetalle() {
        return strdetalle;
    }

    public void setStrdetalle(String strdetalle) {
        this.strdetalle = strdetalle;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }
}
