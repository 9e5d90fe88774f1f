/*
 * Code and display name of a vehicle type, both plain strings behind getters and setters, with no
 * validation and null until set.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Vehicle type of the old reception screen.
 */
public class TipoVehiculo {
    private String codigoTipo;
    private String nombreTipo;

    public String getCodigoTipo() {
        return codigoTipo;
    }

    public void setCodigoTipo(String codigoTipo) {
        this.codigoTipo = codigoTipo;
    }

    public String getNombreTipo() {
        return nombreTipo;
    }

    public void setNombreTipo(String nombreTipo) {
        this.nombreTipo = nombreTipo;
    }
}
