/*
 * Declares three integer constants used across this package.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

const val CANT_MIN = 52

const val CANT_MAX = 44

const val DCTO_MAX = 12
