/*
 * Read-only repository that returns the business URL string directly from the injected
 * UrlBusinessDataSource, without validating or caching it.
 */
package co.jaldenia.abako.common.data.repository

import co.jaldenia.abako.common.domain.datasource.UrlBusinessDataSource
import co.jaldenia.abako.common.domain.repository.UrlBusinessRepository

import javax.inject.Inject

class UrlBusinessRepositoryImp @Inject constructor(
    private val urlBusinessDataSource: UrlBusinessDataSource
) : UrlBusinessRepository {

    override fun getUrlBusiness(): String {
        return urlBusinessDataSource.getUrlBusiness()
    }

}
