/*
 * Converts between the current request and response models and their Old counterparts through
 * mapper extension functions. Requests go from current to Old, and responses go from Old to
 * current. Nested values such as tour details and response state are converted by their own mapper
 * calls. Fields are passed positionally to each constructor.
 */
package co.jaldenia.abako.apijitpack.data.repository.utils

import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequestOld
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequestOld
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequestOld
import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponseOld
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponseOld
import co.jaldenia.abako.apijitpack.data.model.response.report.DocumentReportResponse
import co.jaldenia.abako.apijitpack.data.model.response.report.DocumentReportResponseOld

//Gps Tours Mappers
fun GpsTourRequest.mapper() = GpsTourRequestOld(idUser, this.dll.map { it.mapper() })

/**
 * Arguments are positional, so the order idBusiness, longitude, latitude, creationDate, type must
 * match GpsDetailRequestOld's constructor; swapping longitude and latitude would still compile if
 * both share a type.
 */
fun GpsDetailRequest.mapper() =
    GpsDetailRequestOld(idBusiness, longitude, latitude, creationDate, type)

/**
 * state goes through whatever mapper extension its type resolves to, while msgId and msgStr are
 * copied unchanged.
 */
fun GpsTourResponseOld.mapper() = GpsTourResponse(state.mapper(), msgId, msgStr)


//Cancel Document Mappers
fun CancelDocumentRequest.mapper() =
    CancelDocumentRequestOld(movement, idUser, document, validationReference)

/**
 * Copies msgId and msgStr, in that order, into a new MessageResponse.
 */
fun MessageResponseOld.mapper() = MessageResponse(msgId, msgStr)


//Document Report Mappers
fun DocumentReportResponseOld.mapper() = DocumentReportResponse(header, detail)
