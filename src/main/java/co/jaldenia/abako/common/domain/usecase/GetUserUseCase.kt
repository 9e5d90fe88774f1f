/*
 * Reads the saved UsuarioResponse directly from AbakoSharePreferences rather than through a
 * repository.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.old.UsuarioResponse
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get UserResponse
 */
class GetUserUseCase @Inject constructor(private val preferences: AbakoSharePreferences) {

    /**
     * withContext(Dispatchers.IO) runs the preferences read off the caller's thread, so a
     * main-thread caller suspends instead of blocking.
     */
    suspend operator fun invoke(): UsuarioResponse = withContext(Dispatchers.IO) {
        preferences.getUser()
    }
}
