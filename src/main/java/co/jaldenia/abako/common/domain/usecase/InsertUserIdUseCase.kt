/*
 * Saves a user id through UserInfoRepository, the same repository that GetUserIdUseCase reads
 * from.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.UserInfoRepository
import javax.inject.Inject

/***
 * Insert userId
 */
class InsertUserIdUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository){

    /**
     * Marked suspend although insertUserId is not.
     */
    suspend operator fun invoke(userId: Int) = userInfoRepository.insertUserId(userId)
}
