/*
 * Supplies the startup checks: a fixed list of package-name strings, the automatic-time
 * configuration flag, whether a stored business code is missing, and the stored user. The class
 * holds no state and has an empty injected constructor. Each lookup creates a new DTO or a new
 * list on every call rather than caching one.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.common.data.old.UsuarioResponse
import javax.inject.Inject

class SplashAbakoRepository @Inject constructor(
) {
    /**
     * Builds a new mutable list of 38 distinct package-name strings on every call, so a caller may
     * change its copy without affecting later calls. Adding an entry only takes another add line
     * before the return.
     */
    fun appsFakeGps(): ArrayList<String> {
        val apps = ArrayList<String>()
        apps.add("com.rosteam.gpsemulator")
        apps.add("com.blogspot.newapphorizons.fakegps")
        apps.add("com.lexa.fakegps")
        apps.add("com.incorporateapps.fakegps.fre")
        apps.add("com.just4funtools.fakegpslocationprofessional")
        apps.add("com.marlon.floating.fake.location")
        apps.add("com.hopefactory2021.fakegpslocation")
        apps.add("com.ninja.toolkit.pulse.fake.gps.pro")
        apps.add("com.lexa.fakegpsdonate")
        apps.add("com.incorporateapps.fakegps_route")
        apps.add("com.evezzon.fakegps")
        apps.add("com.gsmartstudio.fakegps")
        apps.add("com.g_c.fakesnapmap")
        apps.add("ru.gavrikov.mocklocations")
        apps.add("com.locationchanger")
        apps.add("project.listick.fakegps")
        apps.add("com.fly.gps")
        apps.add("location.changer.fake.gps.spoof.emulator")
        apps.add("fr.dvilleneuve.lockito")
        apps.add("com.fakelocator.fakegpslocationspoofer")
        apps.add("fake.gps.location")
        apps.add("com.xdoapp.virtualphonenavigation")
        apps.add("gp.com.turnersark.fakegpspaid")
        apps.add("com.incorporateapps.fakegps")
        apps.add("com.pe.fakegps")
        apps.add("net.marlove.mockgps")
        apps.add("com.theappninjas.fakegpsjoystick")
        apps.add("com.fakegps.fakelocation.fakegps")
        apps.add("com.pe.fakegpsrun")
        apps.add("at.appmonkey.fakegps")
        apps.add("com.gps.emulator")
        apps.add("com.trinus.faketrack")
        apps.add("com.electro_tex.fakegpsgo")
        apps.add("com.lkr.fakelocation")
        apps.add("com.electro_tex.fakegpslocation")
        apps.add("mobi.coolapps.locationsimulator")
        apps.add("com.fakegps.fakelocation")
        apps.add("com.tool.fakegpslocation")
        return apps
    }

    fun automaticTimeSetting(): Boolean {
        // Passes the configuration lookup for the automatic-time key straight through: a true
        // lookup returns true and a false lookup returns false.
        return if (Configuracion.getDataTime(Configuracion.VRBL_VALIDAR_CONFIG_HORA_AUTO)) {
            (true)
        } else {
            (false)
        }
    }

    fun isBusinessMissing(): Boolean {
        // True when no business is stored, when its code is null, or when its code is an empty
        // string. For example, code "" gives true and code "A1" gives false. The trailing elvis
        // covers the missing-business case, where the safe-call chain yields null.
        return NegocioDTO().negocio?.codigoCodi?.isNullOrEmpty() ?: true//codi nulo retorna true
    }

    /**
     * May return null when no user is stored, so callers must handle that case.
     */
    fun getUser(): UsuarioResponse? = UsuarioDTO().usuario


}
