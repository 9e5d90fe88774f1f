/*
 * Converts a CampanaModel into a CampanaEntity row for Room.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.CampanaModel

/**
 * fechaFinal is not copied and stays empty, and idCampanaLocal stays 0 so Room generates it.
 */
fun CampanaModel.toDataBase() = CampanaEntity(
    idCampana = idCampana,
    numeroCampana = numeroCampana,
    descripcionCampana = descripcionCampana,
    observacion = observacion,
    accion = accion,
    urlImagen = urlImagen,
    fechaInicial = fechaInicial
)
