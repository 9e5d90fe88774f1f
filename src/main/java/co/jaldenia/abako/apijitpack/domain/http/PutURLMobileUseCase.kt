/*
 * Stores a URL as the mobile URL through ApiSharedPreference, applied without waiting for the disk
 * write.
 */
package co.jaldenia.abako.apijitpack.domain.http

import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import javax.inject.Inject

class PutURLMobileUseCase @Inject constructor(
    private val apiSharedPreference: ApiSharedPreference
) {
    operator fun invoke(url: String) = apiSharedPreference.putURLMobile(url)
}
