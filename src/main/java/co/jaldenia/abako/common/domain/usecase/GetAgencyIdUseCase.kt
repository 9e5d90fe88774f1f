/*
 * Use case that returns the stored agency id from UserInfoRepository.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.UserInfoRepository
import javax.inject.Inject

/**
 * Get agencyId logged
 */
class GetAgencyIdUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) {

    /**
     * Marked suspend although getAgencyId is not, so it can only be called from a coroutine.
     */
    suspend operator fun invoke() = userInfoRepository.getAgencyId()
}
