/*
 * Runs one sync pass over the entries in `services.sincronizar`, in list order, starting each
 * entry's download from the server. For every entry it builds a request date and a
 * `SincronizarRetrofit` holding the employee id. It then picks a fetch method on `model` by exact
 * match on `data.entidad`, and entity names with no branch of their own go to a generic
 * `RetrofitSyncronizerInteractor`. Progress goes through `model.sincronizarData`: each entry is
 * marked `Running(data, index)` before its call and `Error(data, index)` if the call throws
 * straight away. The outcome after that is left to the `FetchServicesCallback5` built for that
 * entry, which gets the same `model`, `data` and `index`, so observers can match every status to
 * its position in the list.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.syncronizers.RetrofitSyncronizerInteractor
import co.jaldenia.abako.abako.utils.toDateLong
import java.util.Date

/**
 * Holds two `SincronizarViewModel` references. `viewModel` goes only to the generic interactor,
 * while `model` receives every status update and every per-entity call. `esTodo` is copied
 * unchanged into each request object, and `type` is read only by the generic path.
 */
internal class ServicesSequentialSync(
    private val services: SincronizarOp,
    private val esTodo: String,
    private val viewModel: SincronizarViewModel,
    private val model: SincronizarViewModel,
    private val type: String
) {

    /**
     * Starts all entries in a single loop, with no early exit. A failure in one entry posts
     * `Error` for that index and the loop moves on to the next entry. Whether one entry finishes
     * before the next one starts depends on the called fetch methods, not on this loop.
     */
    suspend fun fetch() {
        services.sincronizar.forEachIndexed { index, data ->
            val date: Long = if (data.fecha.isNotEmpty()) data.fecha.toDateLong() else Date().time
            // The date comes from `data.fecha` when it is non-empty, otherwise from the current
            // clock. Only `GetMaestrosLocalizacion` formats it with `App.dateFormat`. Every other
            // entity wraps the raw milliseconds in a fixed text pattern, so 1700000000000 becomes
            // "/Date(1700000000000+0200)/", and the "+0200" suffix is the same whatever the
            // device's time zone.
            val fechaFormat: String =
                if (data.entidad == "GetMaestrosLocalizacion") App.dateFormat.format(date) else "/Date($date+0200)/"
            // Reads the employee record from the local database again on every pass of the loop,
            // so a list of n entries makes n lookups.
            val idEmpleado = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
            // The request object is built for every entry, but the only reader is the interactor
            // below, which runs only in the `else` branch.
            val sincronizarInfo = SincronizarRetrofit(idEmpleado, fechaFormat, esTodo)
            // Built with `viewModel` rather than `model`, and built for every entry even though
            // only the generic branch calls it.
            val retrofit = RetrofitSyncronizerInteractor(sincronizarInfo, viewModel)
            // Matching is exact and case-sensitive on `data.entidad`. Any misspelled or new entity
            // name does not fail here; it falls through to the generic `else` path.
            when (data.entidad) {

                "GetArticulos" -> {
                    // `Running` is posted before the call, so an observer sees the entry start
                    // even when the call throws at once and `Error` replaces it.
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        // The callback carries `model`, `data` and `index`, so whatever it reports
                        // later is tied to this same list position.
                        model.getArticulos(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        // This catch only covers exceptions thrown while the call is being made.
                        // Failures that the fetch reports later through the callback do not pass
                        // through here.
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPrediciones" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPredition(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetMotivos" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getMotivos(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetConfiguracion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConfiguraciones(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetClients" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getClients(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetMaestrosLocalizacion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        // The only branch whose request date uses `App.dateFormat` instead of the
                        // "/Date(...)/" form, though this call does not receive the request object
                        // built above.
                        model.getMaestroLocalizacion(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetNovedades" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getNovedades(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetMaestros" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getMaestros(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getCartera(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }

                }
                "GetArticulosFocalizados" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getArticulosFocalizados(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetContacto" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getContactos(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPresupuesto" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPresupuesto(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetRutero" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        // Same Running/call/Error pattern as the other named branches; it differs
                        // only in the fetch method on `model`.
                        model.getRutero(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        e.message
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPrecios" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPrecios(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConfigCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConfigCartera(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetInventario" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getInventario(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetDocumentosDiaActual" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getDocumentosDiaActual(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConsecutivo" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConsecutivos(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConsecutivoCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConsecutivosCartera(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetIniciarCerrarDia" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getIniciarCerrarDia(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetProgramacion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getProgramming(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        e.message
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                // The only branch keyed by a shared constant rather than a string literal, so
                // changing `ConstantsAbako.INQUEST` changes which entity name reaches
                // `getInquest`.
                ConstantsAbako.INQUEST -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getInquest(FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                else -> {
                    // The `type` value reaches only this generic path.
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        // Sends the entity name and `type` to the interactor along with the
                        // per-entry callback. This is the only call that uses the date, employee
                        // id and `esTodo` packed in `sincronizarInfo`, so named branches that need
                        // them must get them some other way.
                        retrofit.getData(data.entidad, type, FetchServicesCallback5(model, data, index))
                    } catch (e: Throwable) {
                        // The generic path keeps the same contract as the named branches: an
                        // exception thrown while starting the request marks only this index as
                        // `Error`, and the loop goes on to the next entry.
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
            }

        }
    }
}
