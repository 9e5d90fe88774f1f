/*
 * Declares the two legacy POST calls. Their request types are the Old forms that
 * GeneralBackupBackupRepositoryImp builds with mapper, and the JsonObject each returns is unzipped
 * in that repository.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequestOld
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequestOld
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Legacy service (stored URL); it answers {"content": zipped JSON}.
 */
interface GeneralOldApiService {

    @POST("SetRecorridoGPS")
    suspend fun insertGpsTour(@Body request: GpsTourRequestOld): JsonObject

    @POST("SetAnularDocumento")
    suspend fun cancelDocument(@Body request: CancelDocumentRequestOld): JsonObject
}
