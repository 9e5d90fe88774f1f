package co.jaldenia.abako.apijitpack.domain.http

import android.app.Application
import android.content.Context
import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The base URLs the business login stores are read back by the URL use cases, from the
 * API_SHARE_PREFERENCES file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UrlUseCasesTest {

    private fun preference() = ApiSharedPreference(
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("API_SHARE_PREFERENCES", Context.MODE_PRIVATE)
    )

    @Test
    fun storedUrlsAreReadBack() {
        val stored = preference()
        PutURLBusinessUseCase(stored)("http://10.0.2.2:8080/ApiNegocio/Api/")
        PutURLMobileUseCase(stored)("http://10.0.2.2:8080/ApiMovil/Api/")
        PutURLAdministrationUseCase(stored)("http://10.0.2.2:8080/apiadministracion/Api/")

        val read = preference()
        assertEquals("http://10.0.2.2:8080/ApiNegocio/Api/", GetURLBusinessUseCase(read)())
        assertEquals("http://10.0.2.2:8080/ApiMovil/Api/", GetURLMobileUseCase(read)())
        assertEquals("http://10.0.2.2:8080/apiadministracion/Api/", GetURLAdministrationUseCase(read)())
    }

    @Test
    fun aNewLoginReplacesTheUrl() {
        val stored = preference()
        PutURLBusinessUseCase(stored)("http://a/ApiNegocio/Api/")
        PutURLBusinessUseCase(stored)("http://b/ApiNegocio/Api/")
        assertEquals("http://b/ApiNegocio/Api/", GetURLBusinessUseCase(preference())())
    }
}
