package co.jaldenia.abako.apijitpack.utils.backupDocument

import java.util.Date

/**
 * The fields are transient so that Gson writes only the subclass' overriding ones (a field of the
 * same name in both classes is refused by Gson).
 */
open class BackupRequestData(
    @Transient open val creationDateBackup: Date,
    @Transient open val updateDateBackup: Date
)
