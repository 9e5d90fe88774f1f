/*
 * Copies a SettingsBusinessModel's code, group, value and variable into a new
 * SettingsBusinessEntity, so idSettingsBusiness keeps its default of 0.
 */
@file:JvmName("SettingsBusinessEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.SettingsBusinessModel

fun SettingsBusinessModel.toDataBase() = SettingsBusinessEntity(
    code = code,
    group = group,
    value = value,
    variable = variable
)
