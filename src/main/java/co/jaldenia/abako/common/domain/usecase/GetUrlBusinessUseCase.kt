/*
 * Returns the business URL String from UrlBusinessRepository; it does not suspend, so ordinary
 * code can call it.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.UrlBusinessRepository
import javax.inject.Inject

/**
 * Get url business
 */

class GetUrlBusinessUseCase @Inject constructor(private val urlBusinessRepository: UrlBusinessRepository) {
    operator fun invoke(): String = urlBusinessRepository.getUrlBusiness()
}
