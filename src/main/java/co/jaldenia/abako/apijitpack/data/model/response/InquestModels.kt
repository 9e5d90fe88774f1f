package co.jaldenia.abako.apijitpack.data.model.response

/**
 * The survey and image models are the main app's ones (same services).
 */
typealias InquestModelResponse = co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
typealias InquestModel = co.jaldenia.abako.abako.abako.domain.model.InquestModel
typealias InquestModelDell = co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell
typealias InquestCompany = co.jaldenia.abako.abako.abako.data.model.respose.InquestCompany
typealias CargarImagenesModelResponse = co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
