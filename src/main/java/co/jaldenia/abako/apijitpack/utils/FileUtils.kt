/*
 * Holds the application Context for injection, plus an exception stating that the database backup
 * folder couldn't be created.
 */
package co.jaldenia.abako.apijitpack.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FileUtils @Inject constructor(@ApplicationContext private val context: Context)

class FileUtilsException : Exception("No se pudo crear la carpeta de la copia de la base de datos")
