/*
 * Stores one order row as six text fields with getters and setters and no conversion or checking,
 * so numbers, hours and ids stay exactly as given.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

/**
 * One row of the orden table (numero, estado, hora, placa, idEmpresa, idGrupo), all kept as text.
 */
public class OrdenSync {
    /**
     * No SerializedName annotations here, so Gson's default mapping uses these field names as
     * keys.
     */
    private String numero;
    /**
     * Estado is text here, while GestionDiaEntregasSync and LiquidacionEntrega keep estado as an
     * int, so callers parse it themselves.
     */
    private String estado;
    private String hora;
    private String placa;
    private String idEmpresa;
    private String idGrupo;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(String idGrupo) {
        this.idGrupo = idGrupo;
    }
}
