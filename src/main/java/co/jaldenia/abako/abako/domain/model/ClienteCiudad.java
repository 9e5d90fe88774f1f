package co.jaldenia.abako.abako.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * One business of a city in the customer-city reply: its card data and the business login it fills in.
 */
public class ClienteCiudad {
    @SerializedName("nombre")
    public String nombre;
    @SerializedName("direccion")
    public String direccion;
    @SerializedName("telefono")
    public String telefono;
    @SerializedName("logo")
    public String logo;
    @SerializedName("usuarioNegocio")
    public String usuarioNegocio;
    @SerializedName("contrasenaNegocio")
    public String contrasenaNegocio;
}
