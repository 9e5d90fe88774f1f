/*
 * Non-suspending contract that stores and reads back the agency id and the user id as Int values.
 */
package co.jaldenia.abako.common.domain.repository

interface UserInfoRepository {

    //Agency Id
    fun insertAgencyId(agencyId: Int)
    fun getAgencyId(): Int

    //User Id
    fun insertUserId(userId: Int)
    fun getUserId(): Int


}
