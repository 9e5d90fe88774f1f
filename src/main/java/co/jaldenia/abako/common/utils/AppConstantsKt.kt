/*
 * Shared constants: empty and zero defaults, a link template, a message string, date patterns,
 * named string identifiers, style defaults and numeric tuning values, exposed to Java as
 * AppConstantsKt.
 */
@file:JvmName("AppConstantsKt")

package co.jaldenia.abako.common.utils

const val EMPTY = ""
const val ZERO = 0
/**
 * Two %s placeholders, filled in order by String.format: first the phone number, then the message
 * text.
 */
const val WHATSAPP_API = "https://api.whatsapp.com/send?phone=%s&text=%s"
const val PHONE_NUMBER_NOT_VALID = "Número no válido"

const val ZERO_DOUBLE = 0.0
const val SKELETON_DURATION = 1000L
const val SKELETON_COUNT_DEFAULT = 6

const val EFFECT_ENABLED = true
const val EFFECT_DISABLED = false

const val DEFAULT_COUNTRY_ISO = "CO"
/**
 * Date patterns: this one and the next differ only by the trailing hour and minute.
 */
const val DATE_FORMAT = "yyyy/MM/dd"
const val DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm"
/**
 * This pattern follows the layout of java.util.Date.toString(), so it can parse text produced that
 * way.
 */
const val GENERAL_DATE_TIME_FORMAT = "EEE MMM dd HH:mm:ss z yyyy"

const val DATABASE_GENERAL = "DATABASE_GENERAL"
const val DATABASE_DELIVERY = "DATABASE_DELIVERY"

const val NOT_CONTEXT_VIEW_HOLDER = "NOT_CONTEXT_VIEW_HOLDER"
const val DELIVERY_SHARE_PREFERENCES = "DELIVERY_SHARE_PREFERENCES"

const val DELIVERY_DETAIL_REPOSITORY_APP = "DELIVERY_DETAIL_REPOSITORY_APP"
const val DELIVERY_REPOSITORY_APP = "DELIVERY_REPOSITORY_APP"
const val MASTER_DELIVERY_REPOSITORY_APP = "MASTER_DELIVERY_REPOSITORY_APP"
const val REASON_REPOSITORY_APP = "REASON_REPOSITORY_APP"

const val DEFAULT_STYLE_RES = 0
const val DEFAULT_STYLE_ATTR = 0

const val ANGLE = 20

const val MAPS_ZOOM_DEFAULT = 11F
