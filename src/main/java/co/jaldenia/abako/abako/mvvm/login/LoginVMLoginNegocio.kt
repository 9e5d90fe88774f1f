/*
 * Logs a business in by code and password, checks the returned data, stores the business and its
 * server config locally, and then sets the API base URLs. It stops at the first problem: failed
 * fetches and checks set warning, storage failures set error, and only a full run sets isContinue
 * to true. The URLs are built from the collected config entries, so the filtering and storing
 * steps come first.
 */
package co.jaldenia.abako.abako.mvvm.login

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.mvp.login.LoginNegocioData
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.utils.setUrl
import co.jaldenia.abako.abako.utils.validException

suspend fun LoginVM.loginNegocioSuspend(negocioCode: String, password: String) {
    val negocio = try {
        App.iApiRestFirebase.signNegocio(LoginNegocioData(negocioCode, password))
    } catch (e: Exception) {
        warning.value = validException(e.message)
        null
    } ?: return

    // The credentials are set on the response object so that upsertNegocio stores them along with
    // it.
    negocio.negocio = negocioCode
    negocio.password = password

    if (negocio.codigoCodi.isNullOrEmpty()) {
        warning.value = "Error al obtener la información del negocio."
        return
    }

    if (negocio.config.isNullOrEmpty()) {
        warning.value = "Error al obtener la configuración del servicio."
        return
    }

    // Requiring a SERV entry here means the first { SERV } lookup further down finds one.
    val config = negocio.configApp?.filter { it.codigo == "SERV" }
    if (config.isNullOrEmpty()) {
        warning.value = "Error al obtener la configuración del servicio."
        return
    }


    val configIPS = arrayListOf<Config>()
    negocio.config?.forEach {
        // Unlike loadIpsSuspend, this keeps URLS because it is read below. trim also drops an
        // URLAPP code that has surrounding spaces.
        if (it.codigo.contains("URL") && it.codigo.trim() != "URLAPP") {
            configIPS.add(it)
        }
    }

    negocio.configApp?.forEach {
        if (it.codigo == "SERV") {
            configIPS.add(it)
        }
    }

    if (configIPS.isEmpty()) {
        warning.value = "No se encontraron datos del servicio"
        return
    }


    abakoSharePreferences.putUrlLogo(negocio.logoUrl ?: "")
    val loginResponse = LoginResponse().apply {
        this.negocio = negocioCode
        this.codigoNegocio = negocio.codigoCodi
    }
    try {
        // The || short-circuits, so if the negocioDTO upsert fails, myDbHelper is never called.
        if (!negocioDTO.upsertNegocio(negocio) || !App.myDbHelper.upsertNegocio(loginResponse)) {
            throw Exception("Error al almacenar datos del negocio: UPSERT NEGOCIO")
        }
    } catch (e: Exception) {
        error.value = validException(e.message)
        return
    }

    try {
        // Stops at the first failed upsert, and entries written before it stay stored.
        configIPS.forEach {
            if (!configDTO.upsertConfig(it)) {
                throw Exception("Error al almacenar datos de configuración: UPSERT CONFIG")
            }
        }
    } catch (e: Exception) {
        error.value = validException(e.message)
        return
    }

    val urlBase = "${configIPS[0].valor}/${configIPS.first { it.codigo == "SERV" }.valor}"

    abakoSharePreferences.putURL("$urlBase/")
    val isURLS = configIPS.firstOrNull { it.codigo == "URLS" }
    // With no URLS entry, only the base URL is set.
    if (isURLS?.codigo.isNullOrEmpty()) {
        setUrl(urlBase)
        isContinue.value = true
        return
    }
    putURLBusiness.invoke("${isURLS?.valor}ApiNegocio/Api/")
    putURLMobile.invoke("${isURLS?.valor}ApiMovil/Api/")
    putURLAdministrationUseCase.invoke("${isURLS?.valor}apiadministracion/Api/")

    setUrl(urlBase)
    isContinue.value = true
}
