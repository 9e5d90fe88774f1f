/*
 * Checks the development restore in BackupDatabase. Files written under external storage, in
 * Abako/Databases and in abako/Databases, must replace Abako.db and MyDBName.db in the app's
 * database folder. The restore runs onLoad and then the two copy calls, in that order.
 */
package co.jaldenia.abako.abako.utils.backup

import android.content.Context
import android.os.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The development restore: the copies on external storage replace the app's databases. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BackupDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun copyOnStorage(folder: String, name: String, text: String) =
        File(Environment.getExternalStorageDirectory(), "$folder/Databases").apply { mkdirs() }
            .resolve(name).writeText(text)

    @Test
    fun bothDatabasesAreRestoredFromTheirStorageFolders() {
        // Abako.db already exists with other contents, so the assertion proves that an existing
        // file is overwritten; MyDBName.db is not pre-created, so its copy must create it.
        context.getDatabasePath("Abako.db").apply { parentFile!!.mkdirs(); writeText("viejo") }
        copyOnStorage("Abako", "Abako.db", "copia abako")
        // The folder differs from the one above only in case: Abako holds Abako.db and abako holds
        // MyDBName.db.
        copyOnStorage("abako", "MyDBName.db", "copia pedidos")

        BackupDatabase(context).apply {
            onLoad()
            copyDatabaseToAppAbako()
            copyDatabaseMyDatabaseToAppAbako()
        }

        assertEquals("copia abako", context.getDatabasePath("Abako.db").readText())
        assertEquals("copia pedidos", context.getDatabasePath("MyDBName.db").readText())
    }
}
