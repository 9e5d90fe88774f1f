package co.jaldenia.abako.common.domain.workers

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService
import co.jaldenia.abako.apijitpack.data.repository.GeneralBackupBackupRepositoryImp
import co.jaldenia.abako.common.data.database.GeneralDatabase
import co.jaldenia.abako.common.data.datasource.GpsLocalDataSourceImp
import co.jaldenia.abako.common.data.datasource.UserInfoDatasourceImp
import co.jaldenia.abako.common.data.preferences.CommonSharedPreference
import co.jaldenia.abako.common.data.repository.GpsTourRepositoryImp
import co.jaldenia.abako.common.data.repository.UserInfoRepositoryImp
import co.jaldenia.abako.common.domain.usecase.DeleteGPSSentUseCase
import co.jaldenia.abako.common.domain.usecase.FetchGpsPendingUseCase
import co.jaldenia.abako.common.domain.usecase.GetLastDateSentGpsUseCase
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase
import co.jaldenia.abako.common.domain.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.common.domain.usecase.UpdateLastDateSentLocationUseCase
import co.jaldenia.abako.common.domain.usecase.UpdateStateGpsUseCase
import co.jaldenia.abako.common.domain.usecase.worker.CallWorkerManagerToGPSTourSendUseCase
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.runBlocking

/**
 * The GPS tour chain as CaptureGpsService enqueues it (save → verify → send), with the workers given
 * what Hilt injects: General.db, the common preferences and the legacy service of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class GpsTourWorkersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, GeneralDatabase::class.java).build()
    private val preferences = CommonSharedPreference(context.getSharedPreferences("COMMON_SHARE_PREFERENCES", Context.MODE_PRIVATE))
    private val repository = GpsTourRepositoryImp(GpsLocalDataSourceImp(database.gpsDAO(), preferences))

    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters): ListenableWorker =
            when (workerClassName) {
                SaveGPSTourWorker::class.java.name -> SaveGPSTourWorker(appContext, params).apply {
                    insertGpsTourUseCase = InsertGpsTourUseCase(repository)
                }
                VerifyLastDateSentGPSWorker::class.java.name -> VerifyLastDateSentGPSWorker(appContext, params).apply {
                    getLastDateSentGpsUseCase = GetLastDateSentGpsUseCase(repository)
                }
                else -> SendGPSTourWorker(appContext, params).apply {
                    val old = Retrofit.Builder().baseUrl(server.url() + "/legacy/")
                        .addConverterFactory(GsonConverterFactory.create()).build()
                    fetchGpsPendingUseCase = FetchGpsPendingUseCase(repository)
                    getUserIdUseCase = GetUserIdUseCase(UserInfoRepositoryImp(UserInfoDatasourceImp(preferences)))
                    insertGpsTourUseCase = co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase(
                        GeneralBackupBackupRepositoryImp(
                            old.create(GeneralOldApiService::class.java), old.create(GeneralMobileApiService::class.java)
                        )
                    )
                    updateStateGpsUseCase = UpdateStateGpsUseCase(repository)
                    updateLastDateSentLocationUseCase = UpdateLastDateSentLocationUseCase(repository)
                    deleteGPSSentUseCase = DeleteGPSSentUseCase(repository)
                }
            }
    }

    @Before
    fun setUp() {
        // A fresh test WorkManager per test, with the factory in place of Hilt's.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        preferences.putUserId(44)
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    /** Enqueues a fix as CaptureGpsService does and waits until the chain has finished. */
    private fun captureFix(latitude: Double, longitude: Double): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(context)
        CallWorkerManagerToGPSTourSendUseCase(workManager)(WorkNames.SEND_GPS_TOUR, latitude, longitude)
        val end = System.currentTimeMillis() + 20_000
        var states = listOf<WorkInfo.State>()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            states = workManager.getWorkInfosForUniqueWork(WorkNames.SEND_GPS_TOUR.uniqueWorkName).get().map { it.state }
            if (states.size == 3 && states.all { it.isFinished }) return states
            Thread.sleep(50)
        }
        throw AssertionError("la cadena de trabajo no terminó: $states")
    }

    @Test
    fun aSavedPointIsSentToTheServerAndRemoved() = runBlocking {
        val states = captureFix(4.6097, -74.0817)

        assertTrue(states.toString(), states.all { it == WorkInfo.State.SUCCEEDED })
        val sent = server.store().filas("recorridoGps")
        assertEquals(1, sent.size)
        assertEquals("44", sent[0].get("_persona").asString)
        assertEquals(4.6097, sent[0].get("Lat").asDouble, 0.0)
        assertEquals("RE", sent[0].get("Tp").asString)
        assertTrue(database.gpsDAO().fetchGPSPending().isEmpty())
        assertNotNull(preferences.getLastDateSentLocation())
    }

    @Test
    fun withinFiveMinutesOfTheLastSendThePointStaysPending() = runBlocking {
        preferences.putLastDateSentLocation(Date())

        val states = captureFix(4.6, -74.0)

        assertEquals(WorkInfo.State.FAILED, states.first { it != WorkInfo.State.SUCCEEDED })
        assertTrue(server.store().filas("recorridoGps").isEmpty())
        assertEquals(4.6, database.gpsDAO().fetchGPSPending().single().latitude, 0.0)
    }
}
