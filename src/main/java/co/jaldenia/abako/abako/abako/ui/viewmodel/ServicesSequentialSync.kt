package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.syncronizers.RetrofitSyncronizerInteractor
import co.jaldenia.abako.abako.utils.toDateLong
import java.util.Date

/**
 * Walks the requested sync operations and starts each one through `model`, reporting progress in
 * `model.sincronizarData`. `viewModel` is handed only to the generic interactor used for entities
 * without a dedicated fetch.
 */
internal class ServicesSequentialSync(
    private val services: SincronizarOp,
    private val esTodo: String,
    private val viewModel: SincronizarViewModel,
    private val model: SincronizarViewModel,
    private val type: String
) {

    suspend fun fetch() {
        // Entries are started in list order. The index is the entry's position in
        // `services.sincronizar`. It is passed into every Running/Error state and callback so
        // progress can be matched back to that entry.
        services.sincronizar.forEachIndexed { index, data ->
            val date: Long = if (data.fecha.isNotEmpty()) toDateLong(data.fecha) else Date().time
            val fechaFormat: String =
                if (data.entidad == "GetMaestrosLocalizacion") App.dateFormat.format(date) else "/Date($date+0200)/"
            // Read from the local database once per entry, so every request carries the current
            // employee id.
            val idEmpleado = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
            val sincronizarInfo = SincronizarRetrofit(idEmpleado, fechaFormat, esTodo)
            // Built for every entry, but used only by the `else` branch for entities without a
            // dedicated fetch.
            val retrofit = RetrofitSyncronizerInteractor(sincronizarInfo, viewModel)
            // Each named entity follows the same steps: publish Running, then start its fetch with
            // a callback that carries the entry and index. If the call throws before returning,
            // that same index is marked Error and the loop continues with the next entry.
            when (data.entidad) {

                "GetArticulos" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getArticulos(ArticulosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPrediciones" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPredition(PrediccionesCallback(model, data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetMotivos" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getMotivos(MotivosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetConfiguracion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConfiguraciones(ConfiguracionCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetClients" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getClients(ClientsCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetMaestrosLocalizacion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getMaestroLocalizacion(MaestroLocalizacionCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }
                }
                "GetNovedades" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getNovedades(NovedadesCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetMaestros" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getMaestros(MaestrosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getCartera(CarteraCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }

                }
                "GetArticulosFocalizados" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getArticulosFocalizados(ArticulosFocalizadosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value =
                            SincronizarData.Error(data, index)
                    }

                }
                "GetContacto" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getContactos(ContactosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPresupuesto" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPresupuesto(PresupuestoCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetRutero" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getRutero(RuteroCallback(model,data, index))
                    } catch (e: Throwable) {
                        e.message
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetPrecios" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getPrecios(PreciosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConfigCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConfigCartera(ConfigCarteraCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetInventario" -> {
                    // Unlike the other named entities, a throw here sets no Error state, so this
                    // entry keeps its Running state.
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getInventario(InventarioCallback(model,data, index))
                    } catch (e: Throwable) {
                        // A failed inventory sync is not reported as an error
                        e.message
                    }
                }
                "GetDocumentosDiaActual" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getDocumentosDiaActual(DocumentosDiaActualCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConsecutivo" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConsecutivos(ConsecutivosCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetConsecutivoCartera" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getConsecutivosCartera(ConsecutivosCarteraCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetIniciarCerrarDia" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getIniciarCerrarDia(IniciarCerrarDiaCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetProgramacion" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getProgramming(ProgramacionCallback(model,data, index))
                    } catch (e: Throwable) {
                        e.message
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                "GetSetEncuesta" -> {
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    try {
                        model.getInquest(InquestCallback(model,data, index))
                    } catch (e: Throwable) {
                        model.sincronizarData.value = SincronizarData.Error(data, index)
                    }
                }
                else -> {
                    // This branch has no catch. If `getData` throws, this entry stays at Running,
                    // the exception leaves `fetch`, and later entries are never started. The
                    // `type` value reaches only this generic path.
                    model.sincronizarData.value = SincronizarData.Running(data, index)
                    retrofit.getData(data.entidad, type, DataCallback(model,data, index))
                }
            }

        }
    }
}
