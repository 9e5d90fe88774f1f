/*
 * Gson-mapped sync payload grouping MarcaSync, LineaSync, BorradoSync, CategoriaSync, ArticuloSync
 * and AtributosSync lists, each keyed by its capitalised JSON name.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.entities.ArticuloSync
import co.jaldenia.abako.abako.mvp.models.entities.AtributosSync
import co.jaldenia.abako.abako.mvp.models.entities.BorradoSync
import co.jaldenia.abako.abako.mvp.models.entities.CategoriaSync
import co.jaldenia.abako.abako.mvp.models.entities.LineaSync
import co.jaldenia.abako.abako.mvp.models.entities.MarcaSync
import com.google.gson.annotations.SerializedName

class ArticuloResponse {
    /**
     * Every list starts empty, and a key missing from the JSON keeps that default, since the
     * no-argument constructor runs these initializers; only marcas and lineas are declared
     * nullable.
     */
    @SerializedName("Marcas")
    var marcas: List<MarcaSync>? = ArrayList()
    @SerializedName("Lineas")
    var lineas: List<LineaSync>? = ArrayList()
    @SerializedName("Borrado")
    var borrado: List<BorradoSync> = ArrayList()
    @SerializedName("Categorias")
    var categorias: List<CategoriaSync> = ArrayList()
    @SerializedName("Articulos")
    var articulos: List<ArticuloSync> = ArrayList()
    @SerializedName("Atributos")
    var atributos: List<AtributosSync> = ArrayList()
}
