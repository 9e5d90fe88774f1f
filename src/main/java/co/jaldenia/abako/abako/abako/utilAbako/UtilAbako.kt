/*
 * Treats a device as a tablet when its screen size class is large or extra-large.
 */
package co.jaldenia.abako.abako.abako.utilAbako

import android.content.Context
import android.content.res.Configuration

fun esTablet(context: Context): Boolean {
    val tamanio = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return tamanio == Configuration.SCREENLAYOUT_SIZE_XLARGE || tamanio==Configuration.SCREENLAYOUT_SIZE_LARGE
}
