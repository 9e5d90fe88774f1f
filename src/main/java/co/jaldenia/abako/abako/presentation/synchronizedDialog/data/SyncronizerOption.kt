package co.jaldenia.abako.abako.presentation.synchronizedDialog.data

/**
 * The var flags are changed in place by the adapter, so every holder of this instance sees the
 * toggled isChecked.
 */
data class SyncronizerOption(
    val icon: Int,
    val nombre: String,
    val entidad: String = "",
    val proceso: String = "",
    var fecha: String = "",
    var deleteNotify: Boolean = false,
    var isLocked: Boolean = false,
    var isChecked: Boolean = false,
    var isRunning: Boolean = false,
    var isOkey: Boolean = false,
    var isError: Boolean = false
)

/**
 * Deduplicates by entidad, not proceso, keeping the first option per entidad in order. For
 * example, entidades A, B, A give A, B. All options left with the default entidad collapse into
 * one.
 */
fun filterUniqueProcesses(sincronizarOp: SincronizarOp): SincronizarOp {
    // Crear un HashSet para almacenar las entidades únicas
    val uniqueProcesses = hashSetOf<String>()

    // Crear una lista mutable para almacenar los SyncronizerOption con entidades únicas
    val uniqueSyncronizerOptions = mutableListOf<SyncronizerOption>()

    // Iterar sobre todos los SyncronizerOption
    for (option in sincronizarOp.sincronizar) {
        // Si la entidad no está en el HashSet, añadirla al HashSet y la opción a la lista de opciones únicas
        if (uniqueProcesses.add(option.entidad)) {
            // The result list is new, but it holds the same option instances, not copies.
            uniqueSyncronizerOptions.add(option)
        }
    }

    // Devolver una nueva instancia de SincronizarOp con la lista de SyncronizerOption únicos
    return SincronizarOp(uniqueSyncronizerOptions.toMutableList())
}
