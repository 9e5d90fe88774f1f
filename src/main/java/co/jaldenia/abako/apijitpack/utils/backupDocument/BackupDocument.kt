/*
 * Contract to read a backup by name and class, and to save one.
 */
package co.jaldenia.abako.apijitpack.utils.backupDocument

interface BackupDocument<T : BackupRequestData> {
    fun getBackup(name: String, clazz: Class<*>): BackupRequestData?
    fun saveBackup(data: T)
}
