/*
 * Returns the stored user id from UserInfoRepository; unlike GetAgencyIdUseCase, its invoke does
 * not suspend.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.UserInfoRepository
import javax.inject.Inject

/***
 * Get userId
 */

class GetUserIdUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) {
    operator fun invoke() = userInfoRepository.getUserId()
}
