package co.jaldenia.abako.apijitpack.utils.backupDocument

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Keeps one backup as JSON in the app's documents folder. The file of a BackupX class is
 * "X.json" (BackupDelivery -> Delivery.json).
 */
class BackupDocumentImp<T : BackupRequestData> @Inject constructor(
    @ApplicationContext private val context: Context
) : BackupDocument<T> {

    private val gson = Gson()

    private fun file(name: String) =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir, name)

    override fun getBackup(name: String, clazz: Class<*>): BackupRequestData? =
        file(name).takeIf { it.exists() }?.readText()?.let { gson.fromJson(it, clazz) as? BackupRequestData }

    override fun saveBackup(data: T) {
        file(data.javaClass.simpleName.removePrefix("Backup") + ".json").writeText(gson.toJson(data))
    }
}
