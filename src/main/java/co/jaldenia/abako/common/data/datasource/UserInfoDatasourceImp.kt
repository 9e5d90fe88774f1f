/*
 * Stores and reads the user and agency ids through CommonSharedPreference synchronously, unlike
 * the suspend-based data sources beside it. Each getter returns whatever the preference holds, so
 * defaults for unset ids come from there.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.common.data.preferences.CommonSharedPreference
import co.jaldenia.abako.common.domain.datasource.UserInfoDataSource

import javax.inject.Inject

class UserInfoDatasourceImp @Inject constructor(private val commonSharedPreference: CommonSharedPreference) : UserInfoDataSource {

    override fun insertUserId(userId: Int) = commonSharedPreference.putUserId(userId)

    override fun getUserId(): Int = commonSharedPreference.getUserId()

    override fun insertAgencyId(agencyId: Int) = commonSharedPreference.putAgencyId(agencyId)

    override fun getAgencyId(): Int = commonSharedPreference.getAgencyId()
}
