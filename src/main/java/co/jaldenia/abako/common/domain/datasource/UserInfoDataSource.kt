/*
 * Stores and reads back integer user and agency ids, without suspending.
 */
package co.jaldenia.abako.common.domain.datasource

interface UserInfoDataSource {
    fun getUserId(): Int
    fun insertUserId(userId: Int)
    fun insertAgencyId(agencyId: Int)
    fun getAgencyId(): Int
}
