package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

// Lets a plain callback be used where a suspending one is expected.
suspend fun ((Boolean) -> Unit).`validOfferedManagerConversion0`(value: Boolean) {
        // Calls the wrapped callback directly and passes the value through unchanged.
        this(value)
    }
