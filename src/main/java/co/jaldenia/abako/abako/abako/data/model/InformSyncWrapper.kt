/*
 * Wraps an InformSync one level deeper, under a property also named InformSync.
 */
package co.jaldenia.abako.abako.abako.data.model

data class InformSyncWrapper(
    val InformSync: InformSync
)
