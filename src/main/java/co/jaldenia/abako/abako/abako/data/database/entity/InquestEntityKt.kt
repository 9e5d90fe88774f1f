package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.domain.model.InquestModel

// Way to convert Entity To Model
fun InquestEntity.toModel() : InquestModel{
    // parseInt throws NumberFormatException when documento is empty (its default) or not a whole
    // number.
    return InquestModel(
        id = idInquest,
        documento = Integer.parseInt(documento),
        descripcion = descripcion,
        observacion = observacion,
        obligatoria = obligatoria
    )
}
