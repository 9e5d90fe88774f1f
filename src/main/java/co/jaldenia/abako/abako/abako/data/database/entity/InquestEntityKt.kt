package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.domain.model.InquestModel

// Way to convert Entity To Model
fun InquestEntity.toModel() : InquestModel{
    // documento falls back to 0 when it is empty (its default) or not a whole
    // number.
    return InquestModel(
        id = idInquest,
        documento = documento.toIntOrNull() ?: 0,
        descripcion = descripcion,
        observacion = observacion,
        obligatoria = obligatoria
    )
}
