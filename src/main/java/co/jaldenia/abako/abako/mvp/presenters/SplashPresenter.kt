/*
 * Chooses the screen that follows the splash, and works only while a view is attached. loadData
 * acts only when GPS is enabled and not faked. If the configuration demands automatic time and the
 * device time is not taken from the network, it shows a dialog pointing to date settings and
 * stops. Otherwise, after 2500 ms on the main thread, it reads the stored negocio and usuario and
 * navigates to LoginActivity, HomeActivity or LoginUserActivity. attachView must come before
 * loadData, and detachView makes the pending callback skip navigation.
 */
package co.jaldenia.abako.abako.mvp.presenters

import android.os.Handler
import android.os.Looper
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.contracts.SplashContract
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.login.LoginActivity
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.isTimeFetchedFromTheNetwork
import co.jaldenia.abako.abako.views.home.HomeActivity

class SplashPresenter : SplashContract.Presenter {

    private var view: SplashContract.View? = null

    /**
     * With fakeGps true or enabledGps false nothing happens and no screen is opened.
     */
    override fun loadData(fakeGps: Boolean, enabledGps: Boolean) {
        view?.let { mViews ->
            if (!fakeGps && enabledGps) {
                if (Configuracion.validar(Configuracion.VRBL_VALIDAR_CONFIG_HORA_AUTO)) {
                    if (!isTimeFetchedFromTheNetwork(mViews.getContext())) {
                        mViews.showMessage(
                            object : IAlertDialogListener {
                                override fun btnPositive() {
                                    // Reads the current view at click time, since it may have been
                                    // detached while the dialog was open.
                                    view?.let { mView ->
                                        mView.navigateToDateSettingsScreen()
                                    }
                                }

                                override fun btnNegative() {}
                            },
                            "La fecha y hora deben estar automáticas en la configuracion del dispositivo",
                            tipo = 3
                        )
                        // Returning here means no navigation is scheduled for this call.
                        return
                    }
                }
                // The view is looked up again when the delay fires, so a detach during the 2.5 s
                // wait cancels navigation.
                Handler(Looper.getMainLooper()).postDelayed({
                    view?.let { mView ->
                        val negocio = NegocioDTO().negocio

                        // A missing business record, or one with a null or empty codigoCodi, sends
                        // the user to the full login.
                        if (negocio != null && !negocio.codigoCodi.isNullOrEmpty()) {
                            val usuario = UsuarioDTO().usuario

                            // The saved session is only valid if it was created today
                            var fechaActual = false

                            if (usuario != null && !usuario.fecha.isNullOrEmpty()) {
                                try {
                                    val fechaUsuario = App.dateFormat.parse(usuario.fecha!!)
                                    if (fechaUsuario != null) {
                                        // A parse failure or a null result leaves fechaActual
                                        // false, so an unparseable fecha routes to
                                        // LoginUserActivity even when a user name is stored.
                                        fechaActual = (fechaUsuario == getOnlyDate())
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }

                            // HomeActivity needs all three: a stored user, a non-empty user name
                            // and a session from today.
                            if (usuario != null && !usuario.usuario.isNullOrEmpty() && fechaActual) {
                                mView.navigateTo(HomeActivity::class.javaObjectType)
                            } else {
                                mView.navigateTo(LoginUserActivity::class.javaObjectType)
                            }
                        } else {
                            mView.navigateTo(LoginActivity::class.javaObjectType)
                        }
                    }
                }, 2500)
            }
        }
    }

    override fun attachView(view: SplashContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
