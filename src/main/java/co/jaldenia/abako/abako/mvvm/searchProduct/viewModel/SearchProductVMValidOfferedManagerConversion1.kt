package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales

// Lets a plain callback be used where a suspending one is expected.
suspend fun ((List<DetalleOfertasVirtuales>) -> Unit).`validOfferedManagerConversion1`(
        value: List<DetalleOfertasVirtuales>
    ) {
        // Passes the same list to the callback, unchanged.
        this(value)
    }
