/*
 * Exercises the app's Room database through its DAOs under Robolectric. Each test inserts rows and
 * checks what a DAO reads back. The tests cover how transfer headers and their lines are tied by a
 * shared value, and how deleteAll followed by insert replaces a master list. They also check that
 * inserting a row with a stored key throws SQLiteConstraintException, and that survey queries
 * return rows in order even when SQLite is told to reverse unordered results.
 */
package co.jaldenia.abako.abako.abako.data

import android.database.sqlite.SQLiteConstraintException
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.database.entity.BusinessEntity
import co.jaldenia.abako.abako.abako.data.database.entity.CampanaEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDetailEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.toPrioridadDataBase
import co.jaldenia.abako.abako.abako.data.model.respose.ClaveValorModel
import co.jaldenia.abako.abako.abako.di.RoomAbakoModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Room database (as RoomAbakoModule builds it) keeps the transfer history and the claim masters. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WarehouseRoomTest {

    /**
     * JUnit creates a new test instance for every test, so provideRoom runs once per test. The
     * assertions expect the tables to hold only what that test inserts; for example, getAll must
     * return exactly the two moves.
     */
    private val db = RoomAbakoModule.provideRoom(RuntimeEnvironment.getApplication())

    @Test
    fun transferHistoryKeepsEachTransferWithItsLines() {
        // The last value ("r1", "r2") is what getDetail is later queried with. Lines inserted with
        // "r1" are the ones expected back for the first move.
        db.moveInventoryDao().insert(MoveInventoryEntity(0, "12", "Traslado enviado correctamente", "2026/12/15", "Enviado", "2", "r1"))
        db.moveInventoryDao().insert(MoveInventoryEntity(0, "13", "Traslado enviado correctamente", "2026/12/15", "Enviado", "1", "r2"))
        db.moveDetaiInventoryDao().insert(MoveDetailInventoryEntity(0, "12", "Arroz 500 g", "5.0", "r1"))
        db.moveDetaiInventoryDao().insert(MoveDetailInventoryEntity(0, "12", "Aceite 1 L", "2.0", "r1"))
        db.moveDetaiInventoryDao().insert(MoveDetailInventoryEntity(0, "13", "Café 250 g", "1.0", "r2"))

        // getAll is expected to return the moves in insertion order, 12 then 13.
        assertEquals(listOf("12", "13"), db.moveInventoryDao().getAll().map { it.move })
        // Only the two r1 lines come back, in insertion order. The Café line carries r2 and must
        // not appear.
        assertEquals(listOf("Arroz 500 g", "Aceite 1 L"), db.moveDetaiInventoryDao().getDetail("r1").map { it.article })
    }

    @Test
    fun claimMastersAreReplacedAndReadInOrder() {
        val dao = db.pqrPrioridadDao()
        // Each ClaveValorModel is mapped through toPrioridadDataBase before inserting. Alta/Baja
        // are then wiped by deleteAll, so any leftover of the first set would show up next to
        // Media and Urgente.
        dao.insert(listOf(ClaveValorModel("1", "Alta"), ClaveValorModel("2", "Baja")).map { it.toPrioridadDataBase() })
        dao.deleteAll()
        dao.insert(listOf(ClaveValorModel("1", "Media"), ClaveValorModel("2", "Urgente")).map { it.toPrioridadDataBase() })
        assertEquals(listOf("Media", "Urgente"), dao.getPrioridad().map { it.valor })
    }

    @Test
    fun aCampaignWithAStoredKeyIsRejected() {
        db.campanaDao().insert(CampanaEntity(idCampanaLocal = 1, idCampana = "C1", descripcionCampana = "Verano"))
        // The insert reuses idCampanaLocal 1 with a different idCampana. Expecting the exception
        // means the DAO's insert must neither replace nor skip the duplicate.
        assertThrows(SQLiteConstraintException::class.java) {
            db.campanaDao().insert(CampanaEntity(idCampanaLocal = 1, idCampana = "C2", descripcionCampana = "Invierno"))
        }
    }

    @Test
    fun aBudgetRowWithAStoredIdIsRejected() {
        db.budgetAdvisorDao().insert(BudgetAdvisorEntity(idBudgetAdvisor = 1, budget = 100.0))
        // Same rule for budgets: a second row with idBudgetAdvisor 1 must throw, even with a
        // different budget.
        assertThrows(SQLiteConstraintException::class.java) {
            db.budgetAdvisorDao().insert(BudgetAdvisorEntity(idBudgetAdvisor = 1, budget = 200.0))
        }
    }

    /** reverse_unordered_selects makes SQLite return unordered rows backwards, so only an ORDER BY keeps them in order. */
    @Test
    fun surveysOfATypeComeInTheirOrder() {
        // The rows are inserted out of order (2, 1, 3), all with tipo 1, so a query returning
        // storage order would not yield 1, 2, 3.
        listOf(2, 1, 3).forEach { db.inquestDao().insert(InquestEntity(id = it, idInquest = it, tipo = 1)) }
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("PRAGMA reverse_unordered_selects = ON")
            // getInquesta is called with tipo as the string "1" while the entity holds tipo = 1.
            // The expected 1, 2, 3 holds only if the DAO's SQL sorts by idInquest.
            assertEquals(listOf(1, 2, 3), db.inquestDao().getInquesta("1").map { it.idInquest })
        }
    }

    @Test
    fun aBusinessWithAStoredIdIsRejected() {
        db.businessDao().insert(BusinessEntity(idBusiness = 1, codeBusiness = "A1"))
        // A second business with idBusiness 1 must be refused, even though codeBusiness differs.
        assertThrows(SQLiteConstraintException::class.java) {
            db.businessDao().insert(BusinessEntity(idBusiness = 1, codeBusiness = "B2"))
        }
    }

    @Test
    fun aSurveysQuestionsComeInTheirOrder() {
        // All three questions share survey id 5 and differ only in orden. Getting all three back
        // shows that id alone is not their unique key.
        db.inquestDetailDao().insert(listOf(2.0, 1.0, 3.0).map { InquestDetailEntity(id = 5, orden = it) })
        // getDetail(5) must sort the questions ascending by orden, turning the inserted 2.0, 1.0,
        // 3.0 into 1.0, 2.0, 3.0.
        assertEquals(listOf(1.0, 2.0, 3.0), db.inquestDetailDao().getDetail(5).map { it.orden })
    }
}
