/*
 * Holds one decoded catalog reply: articles with their attributes, brands, lines and categories,
 * plus focalizados and a borrado list of ErasedModel entries. Gson fills each property from the
 * JSON key named in its @SerializedName, and apiStatus carries the call's status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.ArticleModel
import co.jaldenia.abako.abako.abako.data.model.AttributeModel
import co.jaldenia.abako.abako.abako.data.model.CategoryModel
import co.jaldenia.abako.abako.abako.data.model.ErasedModel
import co.jaldenia.abako.abako.abako.data.model.LineModel
import co.jaldenia.abako.abako.abako.data.model.MarkModel
import com.google.gson.annotations.SerializedName

/**
 * Each list is a var that defaults to empty, so code building one directly may omit it and
 * reassign it later. apiStatus has no default and must always be supplied.
 */
data class ArticleModelResponse(
    @SerializedName("focalizados")
    var focalizados: List<FocalizadosModel> = emptyList(),
    @SerializedName("articulos")
    var articulos: List<ArticleModel> = emptyList(),
    @SerializedName("atributos")
    var atributos: List<AttributeModel> = emptyList(),
    @SerializedName("borrado")
    var borrado: List<ErasedModel> = emptyList(),
    @SerializedName("marcas")
    var marcas: List<MarkModel> = emptyList(),
    @SerializedName("lineas")
    var lineas: List<LineModel> = emptyList(),
    @SerializedName("categorias")
    var categorias: List<CategoryModel> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
