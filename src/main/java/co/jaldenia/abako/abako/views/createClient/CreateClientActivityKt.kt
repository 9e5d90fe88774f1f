/*
 * Defines the intent extra key from which CreateClientActivity reads rzScl.
 */
@file:JvmName("CreateClientActivityKt")

package co.jaldenia.abako.abako.views.createClient

const val RZ_SCL_KEY = "RzScl"
