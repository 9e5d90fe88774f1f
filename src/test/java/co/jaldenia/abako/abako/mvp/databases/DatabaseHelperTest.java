/*
 * Opens Abako.db through DatabaseHelper on the Robolectric application and seeds one Agencia, one
 * Usuario, one Negocio and two Grupo rows before each test. The tests then count rows after
 * deleteDataUser, clearTable, SugeridoDTO.upsertSugerido and an upgrade from schema version 26.
 * Counting reads the database through DatabaseUtils.queryNumEntries.
 */
package co.jaldenia.abako.abako.mvp.databases;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.mvp.databases.dto.SugeridoDTO;
import co.jaldenia.abako.abako.mvp.models.response.SugeridoResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Abako.db: what signing out (deleteDataUser) and clearTable keep and remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseHelperTest {
    private DatabaseHelper helper;

    @Before
    public void setUp() {
        // Each test gets a new helper from here. The inserts below depend on the tables the helper
        // creates.
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO Agencia (Id, Descripcion) VALUES ('1', 'Principal')");
        db.execSQL("INSERT INTO Usuario (Id, Nombre, Identificacion, Direccion, Telefono, Mail, Usuario, IdAgencia, Fecha)"
                + " VALUES (101, 'Ana', '1', 'Calle', '300', 'a@b.co', 'asesor', 1, '2026/12/15')");
        db.execSQL("INSERT INTO Negocio (CodigoCodi, Negocio) VALUES ('C1', 'DEMO')");
        db.execSQL("INSERT INTO Grupo (Grupo) VALUES ('Ventas')");
        db.execSQL("INSERT INTO Grupo (Grupo) VALUES ('Cartera')");
    }

    private long count(String table) {
        // queryNumEntries returns a long, so the assertions compare against long values.
        return android.database.DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
    }

    @Test
    public void deleteDataUserKeepsUserAndAgencyOnlyWhenAsked() {
        // With false, Usuario and Agencia stay while Grupo is emptied. Negocio survives both
        // calls.
        helper.deleteDataUser(false);
        assertEquals(1, count("Usuario"));
        assertEquals(1, count("Agencia"));
        assertEquals(0, count("Grupo"));
        assertEquals(1, count("Negocio"));

        // With true, the user and agency rows go as well.
        helper.deleteDataUser(true);
        assertEquals(0, count("Usuario"));
        assertEquals(0, count("Agencia"));
        assertEquals(1, count("Negocio"));
    }

    @Test
    public void clearTableDeletesOnlyMatchingRows() {
        helper.clearTable("Grupo", "Grupo = 'Ventas'");
        assertEquals(1, count("Grupo"));
        // An empty condition removes the remaining "Cartera" row, leaving 0.
        helper.clearTable("Grupo", "");
        assertEquals(0, count("Grupo"));
    }

    /** upsertSugerido keeps other (IdArt, IdEmp) pairs and replaces only the pair it is given. */
    @Test
    public void upsertSugeridoKeepsOtherPairsAndReplacesItsOwn() throws Exception {
        // SugeridoDTO works through App.abakoHelper. The test points it at this helper and
        // restores the previous one in finally, so other tests keep theirs.
        DatabaseHelper previous = App.abakoHelper;
        App.abakoHelper = helper;
        try {
            SugeridoDTO sugeridos = new SugeridoDTO();
            sugeridos.upsertSugerido(new SugeridoResponse(1, 10, 2.0));
            sugeridos.upsertSugerido(new SugeridoResponse(2, 10, 3.0));
            sugeridos.upsertSugerido(new SugeridoResponse(1, 20, 4.0));
            // The pairs are (1,10), (2,10), (1,20) and then (2,10) again. That makes three
            // distinct pairs, and (2,10) ends up with 5.0 instead of 3.0.
            sugeridos.upsertSugerido(new SugeridoResponse(2, 10, 5.0));

            assertEquals(3, count("SugeridoSync"));
            assertEquals(2.0, sugeridos.getSugerido(1, 10).getPromedio(), 0.0);
            assertEquals(5.0, sugeridos.getSugerido(2, 10).getPromedio(), 0.0);
            assertEquals(4.0, sugeridos.getSugerido(1, 20).getPromedio(), 0.0);
        } finally {
            App.abakoHelper = previous;
        }
    }

    /** An upgrade step over a column that already exists (Usuario.soloConsulta at version 26) lets the later steps run. */
    @Test
    public void upgradeOverAnExistingColumnAddsTheLaterColumns() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Item is rebuilt without the descEdit column.
        db.execSQL("DROP TABLE Item");
        db.execSQL("CREATE TABLE Item(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL,Desc REAL NOT NULL,Lp INT NOT NULL,Vr REAL NOT NULL,IsChange BIT,Sx BIT,obs TEXT)");
        // Version 26 plus close() makes the next helper open the file as an upgrade from 26.
        db.setVersion(26);
        helper.close();

        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // This insert names descEdit, so it only succeeds if the upgrade steps after 26 ran.
        helper.getWritableDatabase().execSQL("INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, descEdit) VALUES (1, 7, 2, 'UN', 0, 1, 500, 0)");
        assertEquals(1, count("Item"));
    }
}
