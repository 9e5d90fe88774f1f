package co.jaldenia.abako.apijitpack.data.model.response.novelty

/**
 * The novelty models are the main app's ones (same service).
 */
typealias NoveltyModel = co.jaldenia.abako.abako.abako.data.model.NoveltyModel
typealias NoveltyModelResponse = co.jaldenia.abako.abako.abako.data.model.respose.NoveltyModelResponse
