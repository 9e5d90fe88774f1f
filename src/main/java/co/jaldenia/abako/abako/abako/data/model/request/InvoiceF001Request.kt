/*
 * Describes the body of an invoice request as a Gson-serializable data class. Each property's
 * @SerializedName matches its own name, so the JSON keys equal the Kotlin property names. The
 * invoice line items go in detalleFactura, and two further lists default to empty.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.DetailsInvoiceModel
import com.google.gson.annotations.SerializedName

/**
 * The ids, consecutivo and coordinates are Double, so Gson writes a whole number such as 12 as
 * 12.0, while fuente, an Int, is written as 12. Only detalleOfertasVirtuales is var, so it can be
 * replaced after the object is built. A list left out of the constructor is written as [].
 */
data class InvoiceF001Request(
    @SerializedName("idEmpresa")
    val idEmpresa: Double,
    @SerializedName("tipo")
    val tipo: String, // ES DE TIPO STRING
    @SerializedName("consecutivo")
    val consecutivo: Double,
    @SerializedName("descuentoOtros")
    val descuentoOtros: Double,
    @SerializedName("observaciones")
    val observaciones: String,
    @SerializedName("idContacto")
    val idContacto: Double,
    @SerializedName("idUsuario")
    val idUsuario: Double,
    @SerializedName("idAsesor")
    val idAsesor: Double,
    @SerializedName("fuente")
    val fuente: Int, //? ES UN INTEGER
    @SerializedName("idDireccion")
    val idDireccion: Double,
    @SerializedName("fechaEntrega")
    val fechaEntrega: String,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("agencia")
    val agencia: String,
    @SerializedName("longitud")
    val longitud: Double,
    @SerializedName("latitud")
    val latitud: Double,
    @SerializedName("referenciaValidacion")
    val referenciaValidacion: String,
    @SerializedName("exentoImpuestos")
    val exentoImpuestos: Boolean,
    @SerializedName("detalleFactura")
    val detalleFactura: List<DetailsInvoiceModel>,
    @SerializedName("detalleOfertasVirtuales")
    var detalleOfertasVirtuales: List<DetalleOfertasVirtuales> = emptyList(),
    @SerializedName("dllCmb")
    val dllCmb: List<ChangeModel> = emptyList(),
)
