/*
 * Pairs an id with an idEmpresa, both read from JSON as Double.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class InquestCompany(@SerializedName("id") val id: Double,
                        @SerializedName("idEmpresa") val idEmpresa: Double)
