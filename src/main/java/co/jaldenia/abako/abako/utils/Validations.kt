package co.jaldenia.abako.abako.utils

import android.content.Context

import co.jaldenia.abako.abako.data.entities.general.Configuracion

/**
 * Valida que la hora se obtenga de la red cuando la configuración lo exige;
 * si el contexto es null no se valida ni se muestra el alert
 */
fun Context?.validDateTimeNow(): Boolean {
    if (this == null) {
        return true
    }

    // The network-time check runs only when this configuration flag is on. Otherwise any time is
    // accepted.
    if (Configuracion.validar(Configuracion.VRBL_VALIDAR_CONFIG_HORA_AUTO)) {
        // The date-time alert is shown before rejecting.
        if (!isTimeFetchedFromTheNetwork(this)) {
            MsgBoxOld().alertDateTime(this)
            return false
        }
    }
    return true
}
