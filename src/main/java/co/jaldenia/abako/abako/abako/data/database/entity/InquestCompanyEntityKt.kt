/*
 * Two-way mapping between InquestCompanyEntity rows and the InquestCompany model, copying only id
 * and idEmpresa.
 */
@file:JvmName("InquestCompanyEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.InquestCompany

fun InquestCompanyEntity.toModel(): InquestCompany =
    InquestCompany(id, idEmpresa)

/**
 * idCompany keeps its default 0, so inserting the result adds a new row instead of updating one.
 */
fun InquestCompany.toDataBase(): InquestCompanyEntity =
    InquestCompanyEntity(
        id        = this.id,
        idEmpresa = this.idEmpresa
    )
