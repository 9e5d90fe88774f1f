package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO

// Lazy initializer for the view model's ItemPendingDTO
internal val itemPendienteDTOInitializer: () -> ItemPendingDTO = { ItemPendingDTO() }
