/*
 * Holds the full delivery sync payload as it comes from JSON: invoices plus the reference lists of
 * clients, contacts, channels, zones, advisors, brands, lines, categories and articles. Each list
 * is exposed as stored, with no copying or defaulting, so a list whose key is missing stays null.
 * The id field has no JSON key and is set through setId.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable so the payload can go through Java serialization, for example between
 * Android components.
 */
public class EntregaDetalleSync implements Serializable{
    /**
     * Holds FacturaSync records such as the ones built by ArticuloFacturaSync.toFacturaSync.
     */
    @SerializedName("Facturas")
    private List<FacturaSync> Facturas;

    public List<FacturaSync> getFacturas() {
        return Facturas;
    }

    public void setFacturas(List<FacturaSync> facturas) {
        Facturas = facturas;
    }

    private double id;

    @SerializedName("Clientes")
    private List<Cliente> Clientes;

    @SerializedName("Contactos")
    private List<ContactoSync> Contactos;

    @SerializedName("Canales")
    private List<CanalSync> Canales;

    @SerializedName("Zonas")
    private List<ZonaSync> Zonas;

    @SerializedName("Asesores")
    private List<AsesorSync> Asesores;

    /**
     * "Marcas", "Lineas" and "Categorias" map to lower-case field names, while the other keys map
     * to capitalised fields.
     */
    @SerializedName("Marcas")
    private List<MarcaSync> marcas;

    @SerializedName("Lineas")
    private List<LineaSync> lineas;

    @SerializedName("Categorias")
    private List<CategoriaSync> categorias;

    @SerializedName("Articulos")
    private List<ArticuloSync> Articulos;

    public EntregaDetalleSync() {
    }

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public List<Cliente> getClientes() {
        return Clientes;
    }

    public void setClientes(List<Cliente> clientes) {
        Clientes = clientes;
    }

    public List<ContactoSync> getContactos() {
        return Contactos;
    }

    public void setContactos(List<ContactoSync> contactos) {
        Contactos = contactos;
    }

    public List<CanalSync> getCanales() {
        return Canales;
    }

    public void setCanales(List<CanalSync> canales) {
        Canales = canales;
    }

    public List<ZonaSync> getZonas() {
        return Zonas;
    }

    public void setZonas(List<ZonaSync> zonas) {
        Zonas = zonas;
    }

    public List<AsesorSync> getAsesores() {
        return Asesores;
    }

    public void setAsesores(List<AsesorSync> asesores) {
        Asesores = asesores;
    }

    public List<MarcaSync> getMarcas() {
        return marcas;
    }

    public void setMarcas(List<MarcaSync> marcas) {
        this.marcas = marcas;
    }

    public List<LineaSync> getLineas() {
        return lineas;
    }

    public void setLineas(List<LineaSync> lineas) {
        this.lineas = lineas;
    }

    public List<CategoriaSync> getCategorias() {
        return categorias;
    }

    public void setCategorias(List<CategoriaSync> categorias) {
        this.categorias = categorias;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this payload.
     */
    public List<ArticuloSync> getArticulos() {
        return Articulos;
    }

    public void setArticulos(List<ArticuloSync> articulos) {
        Articulos = articulos;
    }
}
