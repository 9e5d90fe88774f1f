/*
 * Calls ServicesRepository on the IO dispatcher and turns each response into a single Boolean:
 * true only when its API status code is exactly 200. The response bodies are not kept.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.repository.ServicesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServicesUseCase @Inject constructor(internal val repository: ServicesRepository) {


    suspend fun getProgramming(): Boolean {
        return withContext(Dispatchers.IO){
            val programmingResponse = repository.getProgramming()

            if(programmingResponse.apiStatus.code != 200){
                return@withContext false
            }
            true
        }
    }

    /**
     * Uses the same check as getProgramming for the item with this id. Any other code, such as
     * 404, gives false.
     */
    suspend fun getProgrammingDetail(id: Int): Boolean {
        return withContext(Dispatchers.IO){
            val programmingDetailResponse = repository.getProgrammingDetail(id)

            if(programmingDetailResponse.apiStatus.code != 200){
                return@withContext false
            }

            true
        }
    }
}
