/*
 * Holds one JSON record read by Gson, with each private field bound to the key named in its
 * @SerializedName. Callers reach the fields only through the getter functions. Each of the three
 * nullable fields (ean, ubicacion, imagen) has a second "Predeterminada" or "Predeterminado"
 * getter that returns an empty string instead of null.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class DetailsCountModel(
    @SerializedName("idArticulos")
    private val idArticulos: Int,
    @SerializedName("codigo")
    private val codigo: String,
    @SerializedName("descripcion")
    private val descripcion: String,
    @SerializedName("ean")
    private val ean: String?,
    @SerializedName("marca")
    private val marca: String,
    @SerializedName("linea")
    private val linea: String,
    @SerializedName("ubicacion")
    private val ubicacion: String?,
    @SerializedName("imagen")
    private val imagen: String?,
    @SerializedName("categoria")
    private val categoria: String
){
    fun getIdArticulos(): Int{
        return this.idArticulos
    }

    fun getCodigo(): String{
        return this.codigo
    }

    fun getDescripcion(): String{
        return this.descripcion
    }

    fun getEan(): String?{
        return this.ean
    }

    fun getMarca(): String{
        return this.marca
    }

    fun getLinea(): String{
        return this.linea
    }

    fun getUbicacion(): String?{
        return this.ubicacion
    }

    /**
     * Turns a null ubicacion into "" so callers that need a non-null String get one, while
     * getUbicacion still shows whether the value was absent.
     */
    fun getUbicacionPredeterminada(): String{
        return this.ubicacion ?: ""
    }

    fun getImagen(): String?{
        return this.imagen
    }

    fun getImagenPredeterminada(): String{
        return this.imagen ?: ""
    }

    fun getCategoria(): String{
        return this.categoria
    }

    /**
     * Applies the same null-to-empty fallback to ean, for callers that cannot handle null.
     */
    fun getEanPredeterminado(): String{
        return this.ean ?: ""
    }
}
