/*
 * Keeps a JSON backup of orders and receipts in the app's external Documents folder. Each
 * upsetBackup overload reloads the file into the shared backupRequest, creates a BackupRequest
 * with its creation stamp when none exists, updates the last-backup stamp, inserts or merges the
 * record by key (rfv for orders, guiEnvio for receipts), refreshes the count and rewrites the
 * whole file through saveBackup.
 */
package co.jaldenia.abako.abako.utils.backup

import android.content.Context
import android.os.Environment

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.JSONBACKUP
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.data.mvp.backup.BackupRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.DateTimeUtils

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Date

class BackUpDocument(private val context: Context) {
    private var fileFolder: File? = null
    private var backupDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    /**
     * Holds the last backup read from disk or built in memory; both read methods overwrite it, and
     * saveBackup serializes whatever it holds.
     */
    private var backupRequest: BackupRequest? = null

    fun upsetBackup(pedidoRequest: PedidoRequest) {
        onLoad()
        if (getBackup()) {
            if (backupRequest == null) {
                backupRequest = BackupRequest()
                backupRequest?.dateCreateBackupPed =
                    App.dateTimeFormat.format(Date())
            }
            backupRequest?.dateUltBackupPed =
                App.dateTimeFormat.format(Date())
            val existsPedidRequest =
                backupRequest?.pedidoRequest?.find { it.rfv == pedidoRequest.rfv }

            // A stored order whose rfv is null or empty counts as absent, so an incoming order
            // with an empty rfv is appended again rather than replaced.
            if (!existsPedidRequest?.rfv.isNullOrEmpty()) {
                // Every entry with the same rfv is replaced by the incoming order, so duplicates
                // already in the file all take the new value.
                backupRequest?.pedidoRequest?.forEachIndexed { index, _ ->
                    if (backupRequest?.pedidoRequest?.get(index)?.rfv == pedidoRequest.rfv) {
                        backupRequest?.pedidoRequest!!.set(index, pedidoRequest)
                    }
                }
            } else {
                backupRequest?.pedidoRequest?.add(pedidoRequest)
            }
            backupRequest?.countRegsPed = backupRequest?.pedidoRequest?.size!!
            saveBackup()
        }
    }

    private fun onLoad() {
    }

    /**
     * The passed receipt is changed before it is stored: the items are attached, the send time
     * stamped and estado set to 1.
     */
    fun upsetBackup(recibo: Recibos, items: MutableList<ItemsRecibos>) {
        recibo.dll = items
        recibo.fecha_envio = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm")
        recibo.estado = 1
        onLoad()
        if (getBackup()) {
            if (backupRequest == null) {
                backupRequest = BackupRequest()
                backupRequest?.dateCreateBackupRec =
                    App.dateTimeFormat.format(Date())
            }

            backupRequest?.dateUltBackupRec =
                App.dateTimeFormat.format(Date())
            val existsRecibo =
                backupRequest?.recibos?.find { it.guiEnvio == recibo.guiEnvio }

            if (!existsRecibo?.guiEnvio.isNullOrEmpty()) {
                backupRequest?.recibos?.forEachIndexed { index, _ ->
                    if (backupRequest?.recibos?.get(index)?.guiEnvio == recibo.guiEnvio) {
                        // An existing receipt is not replaced: the new items are appended to its
                        // dll and its other fields keep their stored values, so two items stored
                        // earlier plus three sent now leave five.
                        backupRequest?.recibos!![index].dll.addAll(recibo.dll)
                    }
                }
            } else {
                backupRequest?.recibos?.add(recibo)
            }
            backupRequest?.countRegsRec = backupRequest?.recibos?.size!!
            saveBackup()
        }
    }

    /**
     * Loads JSONBACKUP into backupRequest. When the file is absent, backupRequest keeps its
     * current value. Returns true in both cases.
     */
    fun getBackup(): Boolean {
        val myExternalFile = File(backupDir, JSONBACKUP)
        if (!myExternalFile.exists())
            return true

        var line: String?
        val inputStream = FileInputStream(File(backupDir, JSONBACKUP))
        val bufferedReader = BufferedReader(
            InputStreamReader(
                inputStream
            )
        )
        val stringBuilder = StringBuilder()
        // Lines are concatenated with no separator; Gson writes compact single-line JSON, so the
        // joined text parses the same.
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bufferedReader.close()

        // An empty file makes Gson return null, leaving backupRequest null so the upsert paths
        // start a fresh BackupRequest.
        backupRequest = Gson().fromJson(
            stringBuilder.toString(),
            BackupRequest::class.java
        )
        return true
    }

    /**
     * Unlike getBackup, returns null when the file is absent and hands back the parsed object,
     * which also replaces backupRequest.
     */
    fun getFileBackup(): BackupRequest? {
        val myExternalFile = File(backupDir, JSONBACKUP)
        if (!myExternalFile.exists())
            return null

        var line: String?
        val inputStream = FileInputStream(File(backupDir, JSONBACKUP))
        val bufferedReader = BufferedReader(
            InputStreamReader(
                inputStream
            )
        )
        val stringBuilder = StringBuilder()
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bufferedReader.close()

        backupRequest = Gson().fromJson(
            stringBuilder.toString(),
            BackupRequest::class.java
        )
        return backupRequest
    }

    private fun saveBackup() {
        val myExternalFile = File(backupDir, JSONBACKUP)
        // FileOutputStream without append truncates the file, so each save replaces the previous
        // backup completely.
        val fileOutPutStream = OutputStreamWriter(
            FileOutputStream(myExternalFile)
        )

        val backupDocument = Gson().toJson(backupRequest)

        fileOutPutStream.write(backupDocument)
        fileOutPutStream.close()
    }
}
