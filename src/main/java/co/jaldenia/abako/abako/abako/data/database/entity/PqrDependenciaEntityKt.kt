@file:JvmName("PqrDependenciaEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.ClaveValorModel

const val PQR_DEPENDENCIA_TABLE_NAME = "pqrDependencia"
const val PQR_DEPENDENCIA_ORDER_COLUMN_NAME = "valor"

/**
 * Only clave and valor are copied, so every mapped entity keeps the default id 0.
 */
fun ClaveValorModel.toDependeciaDataBase() = PqrDependenciaEntity(
    clave = clave,
    valor = valor
)
