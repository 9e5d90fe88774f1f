/*
 * Pairs an attachment's display name with the file to attach.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail.data

import java.io.File

data class EmailPath(val name: String, val file: File)
