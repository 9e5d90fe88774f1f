/*
 * Saves an agency id through UserInfoRepository, the same repository that GetAgencyIdUseCase reads
 * from.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.UserInfoRepository
import javax.inject.Inject

/**
 * Insert agencyId
 */
class InsertAgencyIdUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) {

    /**
     * Marked suspend although insertAgencyId is not.
     */
    suspend operator fun invoke(agencyId: Int) = userInfoRepository.insertAgencyId(agencyId)
}
