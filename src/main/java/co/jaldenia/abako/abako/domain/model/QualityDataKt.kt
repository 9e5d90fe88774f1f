/*
 * Numeric group codes 1–3, stored in QualityData.type by DataInit's lists.
 */
@file:JvmName("QualityDataKt")

package co.jaldenia.abako.abako.domain.model

const val QUALITY_EXTERIOR_TYPE = 1
const val QUALITY_INSIDE_TYPE = 2
const val QUALITY_MOTOR_TYPE = 3
