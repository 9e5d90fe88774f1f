/*
 * Wraps inventory, count, purchase-order, price, article, day-control, agency, document and report
 * endpoints in suspend functions that run each call on the IO dispatcher and turn the Retrofit
 * response into a result model. Every method follows the same path. It calls a client with the
 * given url, plus a request object when there is one, and checks for status 200. It then copies
 * the body's fields into a new model and attaches an ApiStatus holding the status code, the reason
 * phrase, a success flag, the "POST" label, a request text, the url and a tag. On any other status
 * it returns the same model filled with empty lists, empty strings and fixed numbers, with the
 * flag false, so a non-200 reply is reported through ApiStatus rather than as an exception. Only
 * the purchase-order certification decompresses and parses its body with Gson before mapping.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.abako.data.model.request.ArticleRequest
import co.jaldenia.abako.abako.abako.data.model.request.CertifyPurchaseOrderRequest
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayRequest
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.InventoryCountRequest
import co.jaldenia.abako.abako.abako.data.model.request.InventoryRequest
import co.jaldenia.abako.abako.abako.data.model.request.Mensaje
import co.jaldenia.abako.abako.abako.data.model.request.PriceRequest
import co.jaldenia.abako.abako.abako.data.model.respose.ArticleModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.CertifyPurchaseOrdenResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryCountModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PriceModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.InventoryApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.PriceApiClient
import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako
import co.jaldenia.abako.abako.abako.utilAbako.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.AgenciaListResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.mvp.models.request.InventarioConteoRequest
import co.jaldenia.abako.abako.mvp.models.request.InventoryReCountRequest

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException
import java.text.DateFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * The two injected clients are the only fields and nothing is written to them, so the methods
 * share no state and can be called in any order. PriceApiClient is used only by getPrecios; every
 * other method goes through InventoryApiClient.
 */
class InventoryService @Inject constructor(
    private val apiClient: InventoryApiClient,
    private val apiclientPrecios : PriceApiClient
) {

    /**
     * Fetches a stored inventory count for the request. It maps the body's id, preset count,
     * preset recount, date, agency, detail rows and messages into the result in that positional
     * order, so a change to InventoryCountModelResponse's constructor must keep this order.
     */
    suspend fun getInventoryCount(
        url: String,
        inventoryCountRequest: InventoryCountRequest
    ): InventoryCountModelResponse {
        // The client call and the mapping both run on Dispatchers.IO, and the suspended caller
        // resumes on its own context with the finished model. Exceptions thrown by the client,
        // such as I/O failures, are not caught here and propagate to the caller.
        return withContext(Dispatchers.IO) {
            // The url is passed through unchanged, so the caller supplies the full endpoint
            // address for every method in this class.
            val response = apiClient.getInventoryCount(url, inventoryCountRequest)
            // Only exactly 200 counts as success. Any other code, including other 2xx codes such
            // as 201 or 204, takes the else branch and yields the placeholder model.
            if (response.code() == 200) {
                // body() is read again for each field. On a 200 reply with a null body, the first
                // !! throws NullPointerException out of withContext. The flag is true, and the
                // request's toString() is recorded so the sent payload is visible in the status.
                InventoryCountModelResponse(
                    response.body()!!.id,
                    response.body()!!.conteoPredeterminada,
                    response.body()!!.recontePredeterminada,
                    response.body()!!.fecha,
                    response.body()!!.agencia,
                    response.body()!!.detailsCountModel,
                    response.body()!!.messagesModel,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // Placeholder for a failed call: id and both counts are 0, date and agency are
                // empty, and both lists are empty, so a reader that skips the flag sees an empty
                // count instead of null. Example: a 500 reply gives id 0 and ApiStatus(500, reason
                // phrase, false, "POST", request text, url, "InventarioConteo").
                InventoryCountModelResponse(
                    0,
                    0,
                    0,
                    "",
                    "",
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }


    /**
     * Sends a new count as an InventarioConteoRequest and maps the reply like getInventoryCount.
     * The one difference is that the reply's single conteo field fills both the second and third
     * constructor positions.
     */
    suspend fun setInventoryCount(
        url: String,
        inventoryCountRequest: InventarioConteoRequest
    ): InventoryCountModelResponse {
        return withContext(Dispatchers.IO) {
            // Targets setInventoryCount on the client. The response body type differs from
            // getInventoryCount's, which is why conteo is read here instead of the preset fields.
            val response = apiClient.setInventoryCount(url, inventoryCountRequest)
            if (response.code() == 200) {
                InventoryCountModelResponse(
                    response.body()!!.id,
                    response.body()!!.conteo,
                    response.body()!!.conteo,
                    response.body()!!.fecha,
                    response.body()!!.agencia,
                    response.body()!!.detailsCountModel,
                    response.body()!!.messagesModel,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true,
                        "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // The failure model is the same as getInventoryCount's. The request's toString()
                // is still recorded, so a rejected count can be inspected from the status alone.
                InventoryCountModelResponse(
                    0,
                    0,
                    0,
                    "",
                    "",
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false,
                        "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Sends a recount. Apart from the request type and the client method, it builds its result
     * exactly like setInventoryCount, including conteo in both count positions.
     */
    suspend fun setInventoryReCount(
        url: String,
        inventoryCountRequest: InventoryReCountRequest
    ): InventoryCountModelResponse {
        return withContext(Dispatchers.IO) {
            // The InventoryReCountRequest's toString() is what goes into ApiStatus, so the
            // recorded text depends on how that class defines toString().
            val response = apiClient.setInventoryReCount(url, inventoryCountRequest)
            if (response.code() == 200) {
                InventoryCountModelResponse(
                    response.body()!!.id,
                    response.body()!!.conteo,
                    response.body()!!.conteo,
                    response.body()!!.fecha,
                    response.body()!!.agencia,
                    response.body()!!.detailsCountModel,
                    response.body()!!.messagesModel,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true,
                        "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                InventoryCountModelResponse(
                    0,
                    0,
                    0,
                    "",
                    "",
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false,
                        "POST",
                        inventoryCountRequest.toString(),
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Certifies a purchase order. Unlike the other methods, the reply body carries a compressed
     * payload in content, which must be decompressed and parsed before the result can be built.
     */
    suspend fun setCertifyPurchaseOrder(
        url: String,
        certifyPurchaseOrderRequest: CertifyPurchaseOrderRequest
    ): CertifyPurchaseOrdenResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.setCertifyPurchaseOrder(url, certifyPurchaseOrderRequest)
            if (response.code() == 200) {
                // A new Gson is built on each call with the FULL style for both date and time.
                // Date fields in the decompressed JSON are parsed with that locale-dependent
                // pattern, so dates in another layout fail to parse.
                val gson: Gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
                // Starts empty so that, if decompression fails below, parsing receives an empty
                // string and no leftover data.
                var content = ""
                try {
                    // JsonCompress.decompress returns the JSON text as a String. IOException and
                    // JSONException are only printed, which leaves content empty and lets
                    // execution continue to parsing.
                    val descomprimir = JsonCompress.decompress(response.body()!!.content) //Descomprimir gzip
                    content = descomprimir
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Gson returns null for empty input, so a failed decompression yields a null
                // certifyResponse without an exception. Non-empty text that is not valid JSON
                // still throws JsonSyntaxException from this call.
                val certifyResponse = gson.fromJson(
                    content,
                    CertifyPurchaseOrdenResponse::class.java
                ) //Convertir el Json a objeto
                // The success flag depends on parsing, not only on the status. A 200 reply whose
                // content could not be decompressed gives estado = emptyList() and flag false,
                // while the recorded code still reads 200. The tag comes from
                // ConstantsAbako.CERTIFYPURCHASEORDER, not the "InventarioConteo" text used
                // elsewhere.
                CertifyPurchaseOrdenResponse(
                    certifyResponse?.estado ?: emptyList(), ApiStatus(
                        response.code(),
                        response.message().toString(),
                        certifyResponse != null,
                        "POST",
                        certifyPurchaseOrderRequest.toString(),
                        url,
                        ConstantsAbako.CERTIFYPURCHASEORDER
                    )
                )
            } else {
                // For a non-200 reply no decompression is attempted. estado is empty and the flag
                // is false, with the same constant tag as the success path.
                CertifyPurchaseOrdenResponse(
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false,
                        "POST",
                        certifyPurchaseOrderRequest.toString(),
                        url,
                        ConstantsAbako.CERTIFYPURCHASEORDER
                    )
                )
            }
        }
    }


    /**
     * Fetches inventory records for the request. Only the body's inventarios list is copied into
     * the result, and on failure that list is empty.
     */
    suspend fun getInventario(
        url: String,
        inventoryRequest: InventoryRequest
    ): InventoryModelResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getInventario(url, inventoryRequest)
            if (response.code() == 200) {
                InventoryModelResponse(
                    response.body()!!.inventarios,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                InventoryModelResponse(
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }


    /**
     * Fetches prices for the request and copies the price lists, price details, deleted entries
     * and units of measure in that positional order.
     */
    suspend fun getPrecios(
        url: String,
        priceRequest: PriceRequest
    ): PriceModelResponse {
        return withContext(Dispatchers.IO) {
            // This is the only call in the class made through apiclientPrecios.
            val response = apiclientPrecios.getPrecios(url, priceRequest)
            if (response.code() == 200) {
                PriceModelResponse(
                    response.body()!!.listaPrecios,
                    response.body()!!.detallePrecios,
                    response.body()!!.borrado,
                    response.body()!!.unidadMetrica,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // On failure all four lists are empty and the flag is false, so callers receive no
                // price data at all rather than partial data.
                PriceModelResponse(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Fetches the article catalogue and copies articles, attributes, deleted entries, brands,
     * lines and categories by name. focalizados is not passed, so it takes the default that
     * ArticleModelResponse declares for it.
     */
    suspend fun getArticulos(
        url: String,
        articleRequest: ArticleRequest
    ): ArticleModelResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getArticulos(url, articleRequest)
            if (response.code() == 200) {
                ArticleModelResponse(
                    articulos = response.body()!!.articulos,
                    atributos = response.body()!!.atributos,
                    borrado = response.body()!!.borrado,
                    marcas = response.body()!!.marcas,
                    lineas = response.body()!!.lineas,
                    categorias = response.body()!!.categorias,
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // Here seven empty lists fill the first seven positions, one more than the six
                // named fields set in the success branch, before ApiStatus.
                ArticleModelResponse(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }


    /**
     * Calls the same getArticulos client method as getArticulos above, with the same request type.
     * The only difference in the result is that the body's focalizados list is copied as well.
     */
    suspend fun getArticulosFocalizados(
        url: String,
        articleRequest: ArticleRequest
    ): ArticleModelResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getArticulos(url, articleRequest)
            if (response.code() == 200) {
                ArticleModelResponse(
                    focalizados = response.body()!!.focalizados,
                    articulos = response.body()!!.articulos,
                    atributos = response.body()!!.atributos,
                    borrado = response.body()!!.borrado,
                    marcas = response.body()!!.marcas,
                    lineas = response.body()!!.lineas,
                    categorias = response.body()!!.categorias,
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // The failure model is identical to getArticulos's, so the two methods cannot be
                // told apart on failure except by the caller's own context.
                ArticleModelResponse(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Posts an inventory entry and returns only the body's mensaje. On failure, a
     * default-constructed Mensaje() is returned in place of a server message.
     */
    suspend fun setIngresoInventario(
        url: String,
        articleRequest: IngresoInventarioRequest
    ): IngresoInventarioRespuesta {
        return withContext(Dispatchers.IO) {
            // The client method called is setSetIngresoInventario. The request object does not go
            // into ApiStatus here; a fixed text is recorded instead.
            val response = apiClient.setSetIngresoInventario(url, articleRequest)
            if (response.code() == 200) {
                IngresoInventarioRespuesta(
                    mensaje = response.body()!!.mensaje,
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                IngresoInventarioRespuesta(
                    mensaje = Mensaje(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Fetches the article catalogue for inventories with no request body, so the url alone decides
     * what is returned. It maps the same six fields as getArticulos.
     */
    suspend fun getArticulosInventarios(
        url: String
    ): ArticleModelResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getArticulosInventarios(url)
            if (response.code() == 200) {
                ArticleModelResponse(
                    articulos = response.body()!!.articulos,
                    atributos = response.body()!!.atributos,
                    borrado = response.body()!!.borrado,
                    marcas = response.body()!!.marcas,
                    lineas = response.body()!!.lineas,
                    categorias = response.body()!!.categorias,
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // This failure branch names every field it sets, so focalizados again keeps the
                // model's default value.
                ArticleModelResponse(
                    articulos = emptyList(),
                    atributos = emptyList(),
                    borrado = emptyList(),
                    marcas = emptyList(),
                    lineas = emptyList(),
                    categorias = emptyList(),
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Queries the day open/close state from the url alone. It copies the iniciarCerrarDia list
     * together with the message id and message text.
     */
    suspend fun getIniciarCerrarDia(
        url: String
    ): IniciarCerrarDiaResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getIniciarCerrarDia(url)
            if (response.code() == 200) {
                IniciarCerrarDiaResponse(
                    iniciarCerrarDia = response.body()!!.iniciarCerrarDia,
                    msgId = response.body()!!.msgId,
                    msgStr = response.body()!!.msgStr,
                    apiStatus = ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // The failure placeholder uses msgId 1, an empty message and an empty list.
                IniciarCerrarDiaResponse(
                    emptyList(),
                    1,
                    "",
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }


    /**
     * The whole response body is the agency list and is passed as-is as the first argument. For
     * example, a 200 reply with three agencies yields an AgenciaListResponse holding those three
     * and a true flag.
     */
    suspend fun getAgencias(
        url: String
    ): AgenciaListResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getAgencias(url)
            if (response.code() == 200) {
                AgenciaListResponse(
                    response.body()!!,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // On failure, an empty list takes the place of the body, with the flag false.
                AgenciaListResponse(
                    emptyList(),
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Fetches the current day's documents for the request: order headers, order details, novedades
     * and msgId, in that positional order.
     */
    suspend fun getDocumentosDiaActual(
        url: String,
        documentDayRequest: DocumentDayRequest
    ): DocumentDayResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getDocumentosDiaActual(url, documentDayRequest)
            if (response.code() == 200) {
                DocumentDayResponse(
                    response.body()!!.encabezadoPedido,
                    response.body()!!.detallePedido,
                    response.body()!!.novedades,
                    response.body()!!.msgId,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // Failure gives three empty lists and msgId -1. getIniciarCerrarDia uses 1 for its
                // placeholder, so the placeholder msgId is not the same across methods.
                DocumentDayResponse(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    -1,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }

    /**
     * Requests a report and copies xmlInforme as a string, along with the message id and text.
     */
    suspend fun getInfome(
        url: String,
        documentDayRequest: InformeRequest
    ): InformeResponse {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getInfome(url, documentDayRequest)
            if (response.code() == 200) {
                InformeResponse(
                    response.body()!!.xmlInforme,
                    response.body()!!.msgId,
                    response.body()!!.msgStr,
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        true, "POST",
                        "inventoryCountRequest.toString(",
                        url,
                        "InventarioConteo"
                    )
                )
            } else {
                // On failure the report string and message are empty and msgId is -1, matching
                // getDocumentosDiaActual's placeholder id.
                InformeResponse(
                    "",
                    -1,
                    "",
                    ApiStatus(
                        response.code(),
                        response.message().toString(),
                        false, "POST",
                        "inventoryCountRequest.toString()",
                        url,
                        "InventarioConteo"
                    )
                )
            }
        }
    }
}
