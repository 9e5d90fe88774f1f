/*
 * Exercises TallerDatabase's zone and sync-process DAOs on an in-memory build, running the
 * suspending calls through runBlocking.
 */
package co.jaldenia.abako.abako.data

import androidx.room.Room
import co.jaldenia.abako.abako.data.database.TallerDatabase
import co.jaldenia.abako.abako.data.model.LocationZoneSync
import co.jaldenia.abako.abako.data.model.SynchronizeProcess
import co.jaldenia.abako.abako.utils.toDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Taller.db's sync masters: zones come sorted by name, and each sync type keeps one latest date. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TallerRoomTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own empty in-memory
     * database, which tearDown closes.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TallerDatabase::class.java).build()

    @After
    fun tearDown() = db.close()

    @Test
    fun zonesAreListedAndSearchedByName() = runBlocking {
        val dao = db.locationZoneDAO()
        // Inserted out of order, so the sorting is what gets checked.
        dao.insertLocationZoneSyncs(listOf(LocationZoneSync(1, "SUR"), LocationZoneSync(2, "NORTE"), LocationZoneSync(3, "CENTRO")))
        assertEquals(listOf("CENTRO", "NORTE", "SUR"), dao.getLocationZoneSync().map { it.text })
        // "O" matches CENTRO and NORTE but not SUR, so the search matches part of the name and
        // keeps the sorted order.
        assertEquals(listOf("CENTRO", "NORTE"), dao.getLocationSearchZoneSync("O").map { it.text })
    }

    @Test
    fun aSyncTypeStoredAgainReplacesItsDate() = runBlocking {
        val dao = db.synchronizeProcessDAO()
        dao.insertSynchronizeProcess(SynchronizeProcess("ART", "2026/01/10 08:00".toDateTime()))
        dao.insertSynchronizeProcess(SynchronizeProcess("ART", "2026/02/10 08:00".toDateTime()))
        // The same key "ART" stored twice leaves one row, holding the later date.
        assertEquals(listOf("2026/02/10 08:00".toDateTime()), dao.getSynchronizeProcess()!!.map { it.fc })
    }
}
