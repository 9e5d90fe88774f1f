/*
 * Checks DBHelper's SQLite helpers on a new database for each test: channel masters replaced by
 * key, the sync record for each process, the stored employee, and the generic update, delete and
 * existence helpers. The helpers take raw SQL fragments. selectCanal and validarTabla get a
 * condition that starts with WHERE, while deleteData and updateData get one without it.
 */
package co.jaldenia.abako.abako.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;

import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.ResponseEmpleado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void setUp() {
        // Robolectric da a cada prueba una aplicacion y una carpeta de datos nuevas.
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void maestroSeReemplazaPorSuClaveYSeLee() {
        assertTrue(db.insertCanalSync(Arrays.asList(new CanalSync(1, "Tiendas"), new CanalSync(2, "Mayoristas"))));
        // An upsert with key 1 replaces the description instead of adding a third row.
        assertTrue(db.upsertCanalSyncs(new CanalSync(1, "Tiendas de barrio")));

        List<CanalSync> canales = db.selectCanal(" WHERE IdCanal = 1");
        assertEquals(1, canales.size());
        assertEquals("Tiendas de barrio", canales.get(0).getDescripcion());
        // There are still two channels after the upsert.
        assertEquals(2, db.getCanal().size());
    }

    @Test
    public void sincronizarGuardaLaUltimaFechaPorProceso() {
        // No record exists for a process that was never stored.
        assertNull(db.getSincronizar("CL"));
        assertTrue(db.insertSincronizar("CL", "primera"));
        // A second insert for CL replaces the first result.
        assertTrue(db.insertSincronizar("CL", "segunda"));
        assertEquals("segunda", db.getSincronizar("CL").getResultado());

        // upsertSincronizar stamps a date and clears the result, still on a single CL row.
        assertTrue(db.upsertSincronizar("CL"));
        assertTrue(db.upsertSincronizar("LC"));
        Sincronizar cl = db.getSincronizar("CL");
        assertNotNull(cl.getFecha());
        assertEquals("", cl.getResultado());
        // Counts the rows directly in SQLite to show that CL has only one.
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "sincronizar", "PROCESO = 'CL'"));
        assertNotNull(db.getSincronizar("LC"));
    }

    @Test
    public void empleadoGuardadoSeRecupera() {
        assertNull(db.recuperarInfoEmpleado());
        ResponseEmpleado respuesta = new ResponseEmpleado();
        respuesta.setIdEmpleado(7);
        respuesta.setNombre("Ana Perez");

        // Stores the response with user "ana", a password and agency 3.
        assertTrue(db.insertEmpleado(respuesta, "ana", "clave", 3));
        Empleado empleado = db.recuperarInfoEmpleado();
        assertEquals(7, empleado.getIdEmpleado());
        assertEquals("Ana Perez", empleado.getNombre());
        assertEquals("ana", empleado.getUsuario());
        assertEquals(3, empleado.getIdAgencia());

        // A raw update, with arguments in the order column, value, table, condition.
        db.updateData("idAgencia", "5", "empleado_negocio", "usuario = 'ana'");
        assertEquals(5, db.recuperarInfoEmpleado().getIdAgencia());
    }

    @Test
    public void deleteDataBorraSoloLaCondicionOTodo() {
        db.insertSincronizar("CL", "ok");
        db.insertSincronizar("PR", "ok");
        db.insertCanalSync(Collections.singletonList(new CanalSync(1, "Tiendas")));

        // deleteData(condition, table) removes only the matching row; the empty condition below
        // empties the whole table.
        db.deleteData("PROCESO = 'CL'", "sincronizar");
        assertNull(db.getSincronizar("CL"));
        assertTrue(db.validarTabla("sincronizar", "WHERE PROCESO = 'PR'"));

        db.deleteData("", "CanalSync");
        // validarTabla returns false once the table has no rows.
        assertFalse(db.validarTabla("CanalSync", ""));
    }
}
