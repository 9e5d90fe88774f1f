/*
 * Stores a service record in its local-storage shape and builds one from an API Servicio. The
 * fields are copied one to one, and the caller supplies the parent idService.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.response.service.Servicio

data class ServiceSync(
    val id: Int = 0,
    val idEmpresa: Int,
    val idAssr: Int,
    val fecha: String,
    val observacion: String,
    val idTipo: Int,
    val cantidad: Int,
    val tiempo: Int,
    val orden: Int,
    val idService: Int,
    val idProgramacion: Int,
)

/**
 * A null observacion becomes an empty string. id keeps its default of 0.
 */
fun Servicio.toDataBase(idService: Int) = ServiceSync(
    idEmpresa = this@toDataBase.idEmpresa,
    idAssr = this.idAssr,
    fecha = this.fecha,
    observacion = this.observacion ?: "",
    idTipo = this.idTipo,
    cantidad = this.cantidad,
    tiempo = this.tiempo,
    orden = this.orden,
    idService = idService,
    idProgramacion = this.idProgramacion
)
