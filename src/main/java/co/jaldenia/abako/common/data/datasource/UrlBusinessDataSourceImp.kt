/*
 * Reads the business URL from ApiSharedPreference each time it is asked and keeps no copy of its
 * own.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import co.jaldenia.abako.common.domain.datasource.UrlBusinessDataSource

import javax.inject.Inject

class UrlBusinessDataSourceImp @Inject constructor(
        private val apiSharedPreference: ApiSharedPreference
) : UrlBusinessDataSource {
    override fun getUrlBusiness(): String = apiSharedPreference.getURLBusiness()

}
