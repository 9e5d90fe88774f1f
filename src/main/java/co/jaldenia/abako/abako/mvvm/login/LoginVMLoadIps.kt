/*
 * Signs in to a business with its code and password and builds the server choices published in
 * ips. Entries whose code contains "URL" are copied, except URLS and URLAPP, and then SERV entries
 * from configApp are appended. A failed call, missing config or an empty result sets warning
 * instead.
 */
package co.jaldenia.abako.abako.mvvm.login

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.mvp.login.LoginNegocioData
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.utils.validException

suspend fun LoginVM.loadIpsSuspend(negocio: Negocio) {
    val negocioData = try {
        App.iApiRestFirebase.signNegocio(
            LoginNegocioData(
                negocio.negocio,
                negocio.password
            )
        )
    } catch (e: Exception) {
        warning.value = validException(e.message)
        null
    } ?: return

    if (negocioData.config == null || negocioData.config!!.isEmpty()) {
        warning.value = "No se encontro configuración del negocio"
        return
    }

    val configIPS = ArrayList<Config>()

    negocioData.config?.filter {
        // contains is case-sensitive, so only upper-case "URL" codes pass.
        it.codigo.contains("URL")
    }?.forEach { config ->
        if (config.codigo != "URLS" && config.codigo != "URLAPP") {
            var text = config.variable
            // URL3 gets a label suffix, e.g. variable "Server 3" becomes "Server 3 (SOLO WIFI
            // EMPRESA)".
            if (config.codigo == "URL3") text += " (SOLO WIFI EMPRESA)"
            // A new Config carries the changed label, so the fetched object is left unchanged.
            configIPS.add(Config(config.codigo, config.grupo, config.valor, text))
        }
    }

    negocioData.configApp?.forEach {
        if (it.codigo == "SERV") configIPS.add(it)
    }

    // This can happen even when config is non-empty, e.g. when it holds only URLS and URLAPP and
    // configApp has no SERV.
    if (configIPS.isEmpty()) {
        warning.value = "No es posible realizar el cambio de servidor"
        return
    }

    ips.value = configIPS
}
