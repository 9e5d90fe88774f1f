/*
 * Drives a support-request screen. On creation it loads the current user and puts the agency name,
 * user name and app version into state. validFields checks phone, then email, then message, and
 * emits one validation event at the first failure. When every check passes, sendSupport copies the
 * database into a temp_databases folder and attaches it, with the chosen images, to a support
 * email built from user data and form input. State changes go through updateState and one-shot
 * signals go through mutableEvent.
 */
package co.jaldenia.abako.common.view.support

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.utils.FileUtils
import co.jaldenia.abako.apijitpack.utils.FileUtilsException
import co.jaldenia.abako.apijitpack.utils.getBatteryLevel
import co.jaldenia.abako.apijitpack.utils.sendEmail.EmailSender
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailBody
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailData
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailPath
import co.jaldenia.abako.apijitpack.utils.sendEmail.data.EmailType
import co.jaldenia.abako.apijitpack.utils.validateEmail
import co.jaldenia.abako.apijitpack.utils.validateNumber
import co.jaldenia.abako.common.R
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SupportViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserUseCase: GetUserUseCase,
    private val emailSender: EmailSender,
    private val fileUtils: FileUtils
) :

    BaseViewModel<SupportViewModel.State, SupportViewModel.Event>(State()) {

    /**
     * The three Valid objects each mark the check that failed in validFields. ShowMessage has
     * isFinish true only after a successful send.
     */
    sealed class Event {
        object ValidPhoneNumber : Event()
        object ValidEmail : Event()
        object ValidMessageIsEmpty : Event()
        object ShowProgressDialog : Event()
        data class ShowMessage(
            val title: String,
            val message: String,
            val isFinish: Boolean = false
        ) : Event()
    }

    /**
     * The strings stay empty until fetchUserSupport completes. This code only ever sets
     * dismissDialog to true, after a send attempt of either outcome.
     */
    data class State(
        val agencyName: String = "",
        val userName: String = "",
        val applicationVersionName: String = "",
        val dismissDialog: Boolean = false
    )

    init {
        /**
         * Runs at construction, so the header data starts loading as soon as the ViewModel exists.
         */
        fetchUserSupport()
    }

    /**
     * Reads versionName from this app's own package info. If NameNotFoundException is thrown, it
     * prints the trace and returns the initial empty string.
     */
    fun getVersion(): String {
        var versionName = ""
        try {
            versionName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }


    private fun fetchUserSupport() {
        viewModelScope.launch {
            getUserUseCase().let { user ->
                updateState {
                    // The agency is the entry in user.agencias whose id equals idAgencia as a
                    // string, so idAgencia 3 matches id "3". Each !! throws inside the launched
                    // coroutine if the list, the match or the field is null.
                    it.copy(
                        agencyName = user.agencias!!.find { agency -> agency.id == user.idAgencia.toString() }!!.descripcion!!,
                        userName = user.nombre!!,
                        applicationVersionName = getVersion()
                    )
                }
            }
        }
    }

    suspend fun sendSupport(
        message: String,
        phone: String,
        mail: String,
        images: List<Uri>
    ) {
        val db = runCatching {
            transferDatabaseToExternalStorage("Delivery.db")
        }.exceptionOrNull()?.message

        // Any exception from this copy propagates to the caller of sendSupport, so no email is
        // built and no event is emitted. The copied file is always the first attachment.
        transferDatabaseToExternalStorage("Delivery.db")
            .let { file ->
                val listFile = mutableListOf(EmailPath(file.name, file))
                // A Uri with a null path is skipped. Any other path is used directly as a
                // file-system path to build the attachment File.
                images.forEach { uri ->
                    uri.path?.let { path ->
                        File(path).apply {
                            listFile.add(EmailPath(name, this))
                        }
                    }
                }

                // Fetches the user again here rather than reusing state, so the email body uses
                // fresh user fields. If empresa is null, the template prints "null" in the
                // subject.
                getUserUseCase().let { user ->
                    EmailData(
                        subject = "Backup ABAKO ERP - ${user.empresa?.nombreComun}",
                        body = EmailBody(
                            agencyName = currentState().agencyName,
                            businessName = user.negocio!!,
                            userName = user.nombre!!,
                            agencyBusinessNumber = user.idPersona,
                            userNameLogin = user.usuario!!,
                            email = mail,
                            phoneNumber = phone,
                            batteryLevel = getBatteryLevel(context)!!,
                            applicationVersion = getVersion(),
                            message = message
                        ),
                        filePath = listFile,
                        type = EmailType.SUPPORT

                    ).also { data ->
                        mutableEvent.emit(Event.ShowProgressDialog)
                        try {
                            // ShowProgressDialog is emitted before this call. Any Exception from
                            // sending becomes an error ShowMessage, using its message or toString.
                            // Both branches set dismissDialog so the progress dialog closes either
                            // way.
                            emailSender.sendEmail(data)
                            mutableEvent.emit(
                                Event.ShowMessage(
                                    title = context.getString(R.string.support_send_successful),
                                    message = context.getString(R.string.support_send_successful_message),
                                    isFinish = true
                                )
                            )
                            updateState {
                                it.copy(
                                    dismissDialog = true
                                )
                            }
                        } catch (e: Exception) {
                            mutableEvent.emit(
                                Event.ShowMessage(
                                    title = context.getString(R.string.support_send_error),
                                    message = e.message ?: e.toString()
                                )
                            )
                            updateState {
                                it.copy(
                                    dismissDialog = true
                                )
                            }
                        }
                    }

                }

            }


    }


    @Throws(FileUtilsException::class)
    private fun transferDatabaseToExternalStorage(databaseName: String): File {

        // parentFile is the databases directory. temp_databases is created beside it, inside that
        // directory's parent.
        val pathDatabase = context.getDatabasePath(databaseName).parentFile!!

        val backupPathDatabase = File(pathDatabase.parentFile, "temp_databases")
        if (!backupPathDatabase.exists()) {
            // mkdirs returning false means the folder could not be created, and this throws
            // FileUtilsException.
            if (!backupPathDatabase.mkdirs()) {
                throw FileUtilsException()
            }
        }

        val sourceFile = File(pathDatabase, databaseName)
        val destinationFile = File(backupPathDatabase, databaseName)

        val src: FileChannel = FileInputStream(sourceFile).channel
        val dst: FileChannel = FileOutputStream(destinationFile).channel
        // Copies src.size() bytes starting at position 0. FileOutputStream truncates any earlier
        // copy, so the destination always holds only the latest database contents.
        dst.transferFrom(src, 0, src.size())
        src.close()
        dst.close()

        return destinationFile


    }

    fun validFields(
        phone: String,
        mail: String,
        message: String,
        images: List<Uri>
    ) {
        // Launched in viewModelScope because sendSupport is a suspend function. Each failed check
        // emits its event and returns, so later checks do not run.
        viewModelScope.launch {
            if (!validateNumber(phone)) {
                mutableEvent.emit(Event.ValidPhoneNumber)
                return@launch
            }

            if (!validateEmail(mail)) {
                mutableEvent.emit(Event.ValidEmail)
                return@launch
            }

            // Only a zero-length message fails this check, so a message of only spaces passes.
            if (message.isEmpty()) {
                mutableEvent.emit(Event.ValidMessageIsEmpty)
                return@launch
            }

            sendSupport(
                message = message,
                phone = phone,
                mail = mail,
                images = images
            )

        }

    }


}
