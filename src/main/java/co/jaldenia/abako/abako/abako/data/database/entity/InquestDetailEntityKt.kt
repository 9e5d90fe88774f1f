/*
 * Converts between the InquestModelDell model and the InquestDetailEntity row by copying id,
 * etiqueta, orden, metadato, fuente and obligatoria one by one.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell

/**
 * idDetail stays at its default 0, so Room's autoGenerate assigns a fresh key when the row is
 * inserted.
 */
fun InquestModelDell.toDataBase(): InquestDetailEntity {
    return InquestDetailEntity(
        id = this.id,
        etiqueta = this.etiqueta,
        orden = this.orden,
        metadato = this.metadato,
        fuente = this.fuente,
        obligatoria = this.obligatoria
    )
}

/**
 * idDetail is not passed to the model, so the row's generated key does not carry over.
 */
fun InquestDetailEntity.toModel(): InquestModelDell {
    return InquestModelDell(
        id = this.id,
        orden = this.orden,
        etiqueta = this.etiqueta,
        metadato = this.metadato,
        fuente = this.fuente,
        obligatoria = this.obligatoria
    )
}
