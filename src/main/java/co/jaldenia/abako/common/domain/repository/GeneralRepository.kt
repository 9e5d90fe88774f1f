/*
 * Contract for one suspending operation, fetchExchangeRate, which returns no value to its callers.
 */
package co.jaldenia.abako.common.domain.repository

interface GeneralRepository {

    //Utils
    suspend fun fetchExchangeRate()

}
