/*
 * Builds the report list request with defaults for the date, the report type "1" and EsTodo "S".
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.utils.DateTimeUtils

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The fecha default is evaluated each time an instance is built without it, so it holds the time
 * of that construction.
 */
data class ListReportRequest (
        @SerializedName("IdPersona")
        var idPersona: Int,
        @SerializedName("Fecha")
        var fecha: String = DateTimeUtils.changeDateToFormatString(Date(),"yyy/MM/dd HH:mm"),
        @SerializedName("TipoInforme")
        var tipoInforme: String = "1",
        @SerializedName("EsTodo")
        var estodo: String = "S"
)
