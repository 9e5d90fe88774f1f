/*
 * Holds fixed lookup data: short process codes, the ordered list of those codes, document types,
 * weekdays and three groups of vehicle quality checks. These lists are top-level values created
 * once, so every caller shares the same objects. Because QualityData.checked is mutable, a change
 * made through one of these lists is seen by every later reader.
 */
package co.jaldenia.abako.abako.domain.dataInit

import co.jaldenia.abako.abako.domain.model.QUALITY_EXTERIOR_TYPE
import co.jaldenia.abako.abako.domain.model.QUALITY_INSIDE_TYPE
import co.jaldenia.abako.abako.domain.model.QUALITY_MOTOR_TYPE
import co.jaldenia.abako.abako.domain.model.QualityData
import co.jaldenia.abako.abako.domain.model.RouterData
import co.jaldenia.abako.abako.domain.model.TypeIdentity

const val CONSECUTIVE_PROCESS = "CON"
const val LOCATION_PROCESS = "LC"
const val WORKSHOP_ARTICLE_PROCESS = "ART"
const val WORKSHOP_PRICE_PROCESS = "PRT"
const val WORKSHOP_VEHICLE_MASTER_PROCESS = "MTR"

/**
 * Holds all five process codes in a fixed order, vehicle master first and location last, and
 * callers iterating it get that order.
 */
val processTaller = listOf(WORKSHOP_VEHICLE_MASTER_PROCESS, WORKSHOP_ARTICLE_PROCESS,
    WORKSHOP_PRICE_PROCESS, CONSECUTIVE_PROCESS, LOCATION_PROCESS)

/**
 * Entry 0 is a prompt and not a real document type, so a selected id of 0 means nothing was
 * chosen.
 */
val typeIdentities =  listOf(TypeIdentity(0, "Seleccionar tipo de documento"),
    TypeIdentity(1,"Cédula de Ciudadanía"), TypeIdentity(2,"Cédula de Extranjería"),
    TypeIdentity(3,"Tarjeta de Identidad"), TypeIdentity(4,"Cédula Militar"),
    TypeIdentity(5,"Nit"), TypeIdentity(6,"RUT"), TypeIdentity(7,"Pasaporte"),
    TypeIdentity(8,"Uso DIAN"), TypeIdentity(9,"RIF"), TypeIdentity(10,"Cédula de identidad"))

/**
 * Ids run from 1 for Sunday to 7 for Saturday, and 0 is kept for the prompt entry.
 */
val days =  listOf(RouterData(0,"Seleccionar día"), RouterData(1,"Domingo"), RouterData(2,"Lunes"),
    RouterData(3,"Martes"), RouterData(4,"Miércoles"), RouterData(5,"Jueves"),
    RouterData(6,"Viernes"), RouterData(7,"Sábado"))

/**
 * Ids are unique across the three quality lists: 1–13 exterior, 14–20 inside and 21–27 motor. Only
 * the first item of each list has isFirst set. Texts such as Capo and Techo repeat across groups,
 * so tell items apart by id, not by text.
 */
val qualitiesExteriors = listOf(
    QualityData(1, "Capo", QUALITY_EXTERIOR_TYPE, isFirst = true),
    QualityData(2, "Puertas derechas", QUALITY_EXTERIOR_TYPE),
    QualityData(3, "Puertas izquierdas", QUALITY_EXTERIOR_TYPE),
    QualityData(4, "Puerta trasera", QUALITY_EXTERIOR_TYPE),
    QualityData(5, "Techo", QUALITY_EXTERIOR_TYPE),
    QualityData(6, "Guardapolvos", QUALITY_EXTERIOR_TYPE),
    QualityData(7, "Llantas", QUALITY_EXTERIOR_TYPE),
    QualityData(8, "Partes negras", QUALITY_EXTERIOR_TYPE),
    QualityData(9, "Vidrios", QUALITY_EXTERIOR_TYPE),
    QualityData(10, "Rines", QUALITY_EXTERIOR_TYPE),
    QualityData(11, "Parlantes", QUALITY_EXTERIOR_TYPE),
    QualityData(12, "Habitaculo del motor", QUALITY_EXTERIOR_TYPE),
    QualityData(13, "Tapa de gasolina", QUALITY_EXTERIOR_TYPE)
)

val qualitiesInsides = listOf(
    QualityData(14, "Asientos delanteros", QUALITY_INSIDE_TYPE, isFirst = true),
    QualityData(15, "Asientos traseros", QUALITY_INSIDE_TYPE),
    QualityData(16, "Carteras", QUALITY_INSIDE_TYPE),
    QualityData(17, "Tablero", QUALITY_INSIDE_TYPE),
    QualityData(18, "Techo", QUALITY_INSIDE_TYPE),
    QualityData(19, "Tapetes", QUALITY_INSIDE_TYPE),
    QualityData(20, "Piso", QUALITY_INSIDE_TYPE)
)

val qualitiesMotors = listOf(
    QualityData(21, "Capo", QUALITY_MOTOR_TYPE, isFirst = true),
    QualityData(22, "Habitaculo", QUALITY_MOTOR_TYPE),
    QualityData(23, "Interior", QUALITY_MOTOR_TYPE),
    QualityData(24, "Detalles", QUALITY_MOTOR_TYPE),
    QualityData(25, "Helice radiador", QUALITY_MOTOR_TYPE),
    QualityData(26, "Tarros de liquidos", QUALITY_MOTOR_TYPE),
    QualityData(27, "Partes negras", QUALITY_MOTOR_TYPE)
)
