/*
 * Holds names, an identification string and numeric ids, together with lists of DllUsuario,
 * DllDireccion, DllTelefono, DllMail and Mensajes entries, all mapped to JSON keys by Gson
 * annotations. Each getter returns the stored list object itself and each setter stores the given
 * reference. A caller that adds to a returned list therefore changes this object. Three lists
 * start empty, while the DllUsuario and Estado lists start null.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;
import co.jaldenia.abako.abako.mvp.models.request.DllUsuario;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PersonaRequest {

    /**
     * IdPersona, IdTipoDocumento and IdPrefijoDireccionUno are longs, so a missing key leaves them
     * at 0 and a fractional JSON value fails the parse.
     */
    @SerializedName("IdPersona")
    private long IdPersona;
    @SerializedName("Nombres")
    private String Nombres;
    @SerializedName("Apellidos")
    private String Apellidos;
    @SerializedName("IdTipoDocumento")
    private long IdTipoDocumento;
    @SerializedName("IdPrefijoDireccionUno")
    private long IdPrefijoDireccionUno;
    @SerializedName("Identificacion")
    private String Identificacion;
    /**
     * This list has no initializer, so it is null unless the JSON carries DllUsuario or
     * setDllUsuarios is called; callers must null-check it before iterating.
     */
    @SerializedName("DllUsuario")
    private List<DllUsuario> dllUsuarios;
    /**
     * Starts as an empty list because Gson builds the object through the implicit no-arg
     * constructor, which runs this initializer. An absent key keeps the list empty, but a key
     * present with the value null replaces it with null.
     */
    @SerializedName("DllDireccion")
    private List<DllDireccion> dllDireccions = new ArrayList<>();
    @SerializedName("DllTelefono")
    private List<DllTelefono> dllTelefonos = new ArrayList<>();
    @SerializedName("DllMail")
    private List<DllMail> dllMails = new ArrayList<>();

    /**
     * The key Estado is stored in estados, yet its accessors are getMensajes and setMensajes. Like
     * dllUsuarios, it has no initializer and can be null.
     */
    @SerializedName("Estado")
    private List<Mensajes> estados;

    public long getIdPersona() {
        return IdPersona;
    }

    public void setIdPersona(long idPersona) {
        IdPersona = idPersona;
    }

    public String getNombres() {
        return Nombres;
    }

    public void setNombres(String nombres) {
        Nombres = nombres;
    }

    public String getApellidos() {
        return Apellidos;
    }

    public void setApellidos(String apellidos) {
        Apellidos = apellidos;
    }

    public long getIdTipoDocumento() {
        return IdTipoDocumento;
    }

    public void setIdTipoDocumento(long idTipoDocumento) {
        IdTipoDocumento = idTipoDocumento;
    }

    public long getIdPrefijoDireccionUno() {
        return IdPrefijoDireccionUno;
    }

    public void setIdPrefijoDireccionUno(long idPrefijoDireccionUno) {
        IdPrefijoDireccionUno = idPrefijoDireccionUno;
    }

    public String getIdentificacion() {
        return Identificacion;
    }

    public void setIdentificacion(String identificacion) {
        Identificacion = identificacion;
    }

    public List<DllUsuario> getDllUsuarios() {
        return dllUsuarios;
    }

    public void setDllUsuarios(List<DllUsuario> dllUsuarios) {
        this.dllUsuarios = dllUsuarios;
    }

    public List<DllDireccion> getDllDireccions() {
        return dllDireccions;
    }

    /**
     * Stores the given reference without a copy, so later changes to the caller's list show up
     * here, and passing null undoes the empty-list default.
     */
    public void setDllDireccions(List<DllDireccion> dllDireccions) {
        this.dllDireccions = dllDireccions;
    }

    public List<DllTelefono> getDllTelefonos() {
        return dllTelefonos;
    }

    public void setDllTelefonos(List<DllTelefono> dllTelefonos) {
        this.dllTelefonos = dllTelefonos;
    }

    public List<DllMail> getDllMails() {
        return dllMails;
    }

    public void setDllMails(List<DllMail> dllMails) {
        this.dllMails = dllMails;
    }

    public List<Mensajes> getMensajes() {
        return estados;
    }

    public void setMensajes(List<Mensajes> mensajes) {
        this.estados = mensajes;
    }
}
