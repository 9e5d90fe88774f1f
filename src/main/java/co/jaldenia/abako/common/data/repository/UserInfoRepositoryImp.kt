/*
 * Repository that stores and reads the user id and agency id as plain Ints through the injected
 * UserInfoDataSource. Every call is synchronous and passes values through unchanged, with no range
 * check on the ids.
 */
package co.jaldenia.abako.common.data.repository

import co.jaldenia.abako.common.domain.datasource.UserInfoDataSource
import co.jaldenia.abako.common.domain.repository.UserInfoRepository

import javax.inject.Inject

class UserInfoRepositoryImp @Inject constructor(
    private val userInfoDataSource: UserInfoDataSource
) : UserInfoRepository {

    override fun insertUserId(userId: Int) {
        userInfoDataSource.insertUserId(userId)
    }

    override fun getUserId(): Int {
        return userInfoDataSource.getUserId()
    }

    override fun insertAgencyId(agencyId: Int) {
        userInfoDataSource.insertAgencyId(agencyId)
    }

    override fun getAgencyId(): Int {
        return userInfoDataSource.getAgencyId()
    }

}
