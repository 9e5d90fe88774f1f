/*
 * Top-level wrappers: a battery level from UtilBases that may be null, and email and phone format
 * checks through shared String extensions.
 */
package co.jaldenia.abako.apijitpack.utils

import android.content.Context
import co.jaldenia.abako.abako.utils.UtilBases
import co.jaldenia.abako.common.utils.validEmail
import co.jaldenia.abako.common.utils.validNumberPhone

fun getBatteryLevel(context: Context): Float? = UtilBases.getBatteryLevel(context)

fun validateEmail(email: String): Boolean = email.validEmail()

fun validateNumber(number: String): Boolean = number.validNumberPhone()
