/*
 * Supplies the business URL as a string through a plain call rather than a suspend one.
 */
package co.jaldenia.abako.common.domain.datasource

interface UrlBusinessDataSource {

    fun getUrlBusiness(): String
}
