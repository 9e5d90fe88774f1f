/*
 * Contract with one non-suspending getter that returns the business URL as a String.
 */
package co.jaldenia.abako.common.domain.repository

interface UrlBusinessRepository {

    fun getUrlBusiness(): String
}
