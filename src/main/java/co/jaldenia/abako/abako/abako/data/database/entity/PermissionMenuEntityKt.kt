/*
 * Turns a PermissionMenuModel into a new permission row, leaving the id at 0 so Room assigns it on
 * insert.
 */
@file:JvmName("PermissionMenuEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.PermissionMenuModel

fun PermissionMenuModel.toDataBase() = PermissionMenuEntity(cdg=cdg)
