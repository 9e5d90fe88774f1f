/*
 * Converts an InquestCompany to a database entity and back, copying only id and idEmpresa.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.response.InquestCompany

data class InquestCompanyEntity(
    var idCompany : Int = 0,
    var id : Double = 0.0,
    var idEmpresa : Double = 0.0,
)

/**
 * idCompany is not set here, so it keeps its default of 0.
 */
fun InquestCompany.toDataBase() = InquestCompanyEntity(id = id, idEmpresa = idEmpresa)

fun InquestCompanyEntity.toModel() = InquestCompany(id = id, idEmpresa = idEmpresa)
