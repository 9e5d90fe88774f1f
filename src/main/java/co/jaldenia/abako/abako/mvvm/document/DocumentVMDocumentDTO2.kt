package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO

// Lazy initializer for the view model's DocumentDTO
internal val documentDTOInitializer: () -> DocumentDTO = { DocumentDTO() }
