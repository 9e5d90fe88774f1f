/*
 * Stores a URL as the administration URL through ApiSharedPreference, applied without waiting for
 * the disk write.
 */
package co.jaldenia.abako.apijitpack.domain.http

import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import javax.inject.Inject

class PutURLAdministrationUseCase @Inject constructor(
    private val apiSharedPreference: ApiSharedPreference
) {
    operator fun invoke(url: String) = apiSharedPreference.putURLAdministration(url)
}
