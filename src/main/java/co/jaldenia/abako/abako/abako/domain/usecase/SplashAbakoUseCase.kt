/*
 * Passes startup checks straight through to SplashAbakoRepository: the appsFakeGps list, the
 * automatic time setting, the missing-business flag and the stored user.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.repository.SplashAbakoRepository
import co.jaldenia.abako.common.data.old.UsuarioResponse

import java.util.ArrayList

import javax.inject.Inject

class SplashAbakoUseCase @Inject constructor(private val repository: SplashAbakoRepository) {


    fun appsFakeGps(): ArrayList<String> {
        return repository.appsFakeGps()
    }

    fun automaticTimeSetting(): Boolean {
        return repository.automaticTimeSetting()
    }

    /**
     * Both properties call the repository on every read, so nothing is cached here.
     */
    val businessMissing: Boolean
        get() = repository.isBusinessMissing()

    val user: UsuarioResponse?
        get() = repository.getUser()


}
