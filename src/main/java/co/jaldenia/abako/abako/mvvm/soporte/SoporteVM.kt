/*
 * Exposes the app version and the logged-in user's name and agency as LiveData. It also sends a
 * support e-mail with copies of the two local databases plus the picked images, and runs SQLite
 * integrity checks. Both user values are filled once, in init, from UsuarioDTO. sendSupport and
 * verifyDatabase run in viewModelScope and do their file or database work on Dispatchers.IO. They
 * report back through successOld, _success, warning and isLoading from BaseVM. tableExists runs
 * its query on the calling thread.
 */
package co.jaldenia.abako.abako.mvvm.soporte

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.ABAKODB
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.BuildConfig
import co.jaldenia.abako.abako.MYDB
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.apijitpack.utils.getBatteryLevel
import co.jaldenia.abako.apijitpack.utils.sendEmail.EmailSender
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailBody
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailPath
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Support screen: shows version, user and agency, e-mails the local databases with the message and
 * the picked images, and checks the databases' integrity.
 */
class SoporteVM : BaseVM() {

    val versionName: LiveData<String> = MutableLiveData(BuildConfig.VERSION_NAME)
    val userName = MutableLiveData<String>()
    val agencia = MutableLiveData<String>()

    init {
        UsuarioDTO().usuario.let { user ->
            userName.value = user.nombre ?: ""
            // The agency name is the description of the first agency whose id equals
            // user.idAgencia converted with toString. A missing agency list or no match gives an
            // empty name.
            agencia.value = user.agencias?.firstOrNull { it.id == user.idAgencia.toString() }?.descripcion ?: ""
        }
    }

    /** Sends both databases ("Abako.db", "MyDBName.db") and the images; onSuccess or warning_2 follows. */
    fun sendSupport(activity: Activity, phone: String, mail: String, msg: String, images: List<Uri>) {
        viewModelScope.launch {
            try {
                val user = UsuarioDTO().usuario
                // Copying happens on the IO dispatcher. A database with no file comes back
                // uncopied from copyDatabase, and the exists filter then drops it, so it is simply
                // not attached. The list is made mutable so the images can be appended to it.
                val files = withContext(Dispatchers.IO) {
                    listOf(ABAKODB, MYDB).map { copyDatabase(activity, it) }
                        .filter { it.exists() }.map { EmailPath(it.name, it) }.toMutableList()
                }
                // Each image is attached as a File built from its Uri's path and named after that
                // file. A Uri with no path adds nothing.
                images.forEach { uri -> uri.path?.let { File(it) }?.let { files.add(EmailPath(it.name, it)) } }
                EmailSender().sendEmail(
                    EmailData(
                        subject = "Backup ABAKO - ${user.empresa?.nombreComun}",
                        body = EmailBody(
                            agencyName = agencia.value ?: "",
                            businessName = user.negocio ?: "",
                            userName = user.nombre ?: "",
                            agencyBusinessNumber = user.idPersona,
                            userNameLogin = user.usuario ?: "",
                            email = mail,
                            phoneNumber = phone,
                            batteryLevel = getBatteryLevel(activity) ?: 0f,
                            applicationVersion = BuildConfig.VERSION_NAME,
                            message = msg
                        ),
                        filePath = files,
                        type = EmailType.SUPPORT
                    )
                )
                // Success is reported through successOld, while verifyDatabase uses _success.
                successOld.value = true
            } catch (e: Exception) {
                // Any exception from copying or sending ends up here. Its message, or the fixed
                // text when it has none, goes to warning.
                warning.value = e.message ?: "Error al enviar el soporte"
            }
        }
    }

    /**
     * Copies a database file into temp_databases, a folder beside the databases folder (the parent
     * of its parent), and overwrites any earlier copy. It returns the copy. When the source file
     * does not exist, it returns the source unchanged so the caller's exists filter drops it.
     */
    private fun copyDatabase(activity: Activity, name: String): File {
        val source = activity.getDatabasePath(name)
        val dir = File(source.parentFile!!.parentFile, "temp_databases").apply { mkdirs() }
        return if (source.exists()) source.copyTo(File(dir, name), true) else source
    }

    /** Runs SQLite's integrity check on both databases; success when both answer "ok". */
    fun verifyDatabase() {
        // isLoading is set before the coroutine starts and is cleared on both the success path and
        // the error path.
        isLoading.value = true
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    listOf(App.abakoHelper.writableDatabase, App.myDbHelper.writableDatabase).flatMap { db ->
                        db.rawQuery("PRAGMA integrity_check", null).use { c ->
                            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
                        }
                    }.filter { it != "ok" }
                }
                isLoading.value = false
                // Problem rows from both databases are joined into the warning, one per line.
                if (result.isEmpty()) _success.value = true else warning.value = result.joinToString("\n")
            } catch (e: Exception) {
                isLoading.value = false
                warning.value = e.message ?: "Error al verificar la base de datos"
            }
        }
    }

    /**
     * Looks in sqlite_master of the Abako database for a table with exactly this name. The result
     * is whether any row came back, and use closes the cursor.
     */
    fun tableExists(name: String): Boolean =
        App.abakoHelper.readableDatabase.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(name)
        ).use { it.moveToFirst() }
}
