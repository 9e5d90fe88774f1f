/*
 * Wraps an InformSync40 under the property InformSync; built with no arguments, it holds an empty
 * Resultado list.
 */
package co.jaldenia.abako.abako.abako.data.model

data class InformSyncWrapper40(
    val InformSync: InformSync40 = InformSync40()
)
