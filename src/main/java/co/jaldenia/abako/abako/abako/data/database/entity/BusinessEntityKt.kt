package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.BusinessModel

/**
 * Se encarga de convertir objetos de negocio en objetos de la base de datos
 */
fun BusinessModel.toDataBase() = BusinessEntity(
    idBusiness = idBusiness,
    codeBusiness = businessCode,
    business = businessName,
    urlimg = businessUrlLogo
)
