/*
 * Holds nine public values for one entry of GetCronogramaResponse's Cronogramas list, with getters
 * and setters for each. No annotation names the keys, so Gson takes them from the field names
 * under its naming policy. Because the fields are public, they can be read or written without the
 * accessors.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public class CronogramaSync {
    public String Hora;
    public String Agencia;
    public String Fecha;
    /**
     * The int fields read 0 when their key is missing. A fractional JSON value such as 1.5 makes
     * Gson's int reading throw, which fails the parse of the whole reply.
     */
    public int Duracion;
    public int IdOrdenesServicio;
    /**
     * The id fields mix double and int, so comparing IdCronograma with an int id widens the int,
     * e.g. 7 == 7.0 is true.
     */
    public double IdCronograma;
    public int IdGrupoTrabajo;
    public String FechaAsignacion;
    public double IdUsuarioAsignacion;

    public String getHora() {
        return Hora;
    }

    public void setHora(String hora) {
        Hora = hora;
    }

    public double getIdCronograma() {
        return IdCronograma;
    }

    public void setIdCronograma(double idCronograma) {
        IdCronograma = idCronograma;
    }

    public String getAgencia() {
        return Agencia;
    }

    public void setAgencia(String agencia) {
        Agencia = agencia;
    }

    public String getFecha() {
        return Fecha;
    }

    public void setFecha(String fecha) {
        Fecha = fecha;
    }

    public int getDuracion() {
        return Duracion;
    }

    public void setDuracion(int duracion) {
        Duracion = duracion;
    }

    public int getIdOrdenesServicio() {
        return IdOrdenesServicio;
    }

    public void setIdOrdenesServicio(int idOrdenesServicio) {
        IdOrdenesServicio = idOrdenesServicio;
    }

    public int getIdGrupoTrabajo() {
        return IdGrupoTrabajo;
    }

    public void setIdGrupoTrabajo(int idGrupoTrabajo) {
        IdGrupoTrabajo = idGrupoTrabajo;
    }

    public double getIdUsuarioAsignacion() {
        return IdUsuarioAsignacion;
    }

    public void setIdUsuarioAsignacion(double idUsuarioAsignacion) {
        IdUsuarioAsignacion = idUsuarioAsignacion;
    }

    public String getFechaAsignacion() {
        return FechaAsignacion;
    }

    public void setFechaAsignacion(String fechaAsignacion) {
        FechaAsignacion = fechaAsignacion;
    }
}
