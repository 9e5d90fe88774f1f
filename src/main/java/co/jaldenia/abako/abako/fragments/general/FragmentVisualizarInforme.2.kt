package co.jaldenia.abako.abako.fragments.general

import co.jaldenia.abako.abako.data.entities.pedidos.DetalleResponse
import co.jaldenia.abako.abako.data.entities.pedidos.FacturaResponse

import com.google.gson.Gson

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

//funcion para deserializar factura
fun deserializarFacturaResponse(json:String):FacturaResponse{
    val gson = Gson()
    return gson.fromJson(json,FacturaResponse::class.java)
}

//funcion para deserializar detalle
fun deserializarDetalleResponse(json:String):DetalleResponse{
    val gson = Gson()
    return gson.fromJson(json,DetalleResponse::class.java)
}


//convertir fecha para que sea legible
fun String.formatearFecha(): String? {
    // Returns null instead of throwing when parsing fails. The input must include the ".SSS"
    // milliseconds part, or it does not parse and the result is null.
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        inputFormat.parse(this)?.let {
            outputFormat.format(it)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

//funcion para convertir los valores en pesos
fun Double.formatearValor():String{
    // Mexican peso format with exactly two decimals, e.g. 1234.5 becomes "$1,234.50".
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2
    var output: String = formatter.format(this)
    return output
}
