/*
 * Top-level helpers for Android screens and data handling: permission and keyboard handling, field
 * and phone/email/URL checks, text normalization, date parsing and building, location and settings
 * checks, a NIT check digit, server URL switching and the open/closed state of the work day.
 * Several of them share app-wide state held in App: dateTimeFormat and dateFormat for parsing,
 * prefs for stored values, myDbHelper for database reads, and url with iApiRest for the REST
 * client. The plain-call wrappers near the end delegate to the extensions, so Java and
 * non-extension callers reach the same logic.
 */
@file:JvmName("ToolsKt")

package co.jaldenia.abako.abako.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.InputType
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.general.ListTipoID
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.common.data.model.ConfigurationSync
import co.jaldenia.abako.common.data.old.ConfiguracionResponse
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

/**
 * Filters to the permissions not yet granted and requests only those. It returns true only when
 * nothing is missing; otherwise the answer arrives later through the activity's permission
 * callback with requestCode.
 */
fun Activity.checkPermissions(permissions: Array<String>, requestCode: Int = 1): Boolean {
    val neededPermissions = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    if (neededPermissions.isEmpty()) return true
    requestPermissions(neededPermissions.toTypedArray(), requestCode)
    return false
}

fun FloatingActionButton.animateView(isOpen: Boolean = false) {
    if (isOpen) show() else hide()
}

/**
 * If the own package can't be found, a message text comes back in place of a version name rather
 * than an exception.
 */
fun Context.getVersionName(): String = try {
    packageManager.getPackageInfo(this.packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    "Error obteniendo version: ${e.message}"
}

/**
 * An absent key and an empty list both give 0; otherwise the list size.
 */
fun getCount(hashMap: HashMap<String, List<String>>, value: String): Int {
    val item = hashMap[value]
    return if (item == null || item.isEmpty()) 0 else item.size
}

/**
 * Returns false when context is null or the input service can't be obtained; otherwise it returns
 * the input manager's own result.
 */
fun View.hideKeyboard(context: Context?): Boolean {
    return (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(this.windowToken, 0) ?: false
}

/**
 * The result is inverted: true means the field is blank, and text made only of spaces counts as
 * blank because of trim. A blank field gets an error and, if isRequest, focus; a filled one loses
 * focus.
 */
fun EditText.validEmpty(isRequest: Boolean = true): Boolean {
    return if (this.text.toString().trim().isEmpty()) {
        this.error = "Campo requerido."
        if (isRequest) {
            this.requestFocus()
        }
        true
    } else {
        if (this.isFocused)
            this.clearFocus()
        false
    }
}

// Strips diacritics but keeps Ñ/ñ, Ü/ü, ¡, ¿ and °
fun String.limpiarAcentos(isUpperCase: Boolean = true): String = Normalizer
    .normalize((if (isUpperCase) uppercase(Locale.getDefault()) else this), Normalizer.Form.NFD)
    .replace("[^\\p{ASCII}(N\u0303)(n\u0303)(¡)(¿)(°)(U\u0308)(u\u0308)]".toRegex(), "")
    .run { Normalizer.normalize(this, Normalizer.Form.NFC) }


//region Trim Exception Messages
fun String?.validException(): String {
    // Matching runs on a lowercase copy, but a message that matches no rule comes back in its
    // original casing.
    return if (this == null || this.isEmpty()) "Error no especificado" else {
        with(this.lowercase()) {
            when {
                // Connection keywords are tested first, so a message that holds both "http" and
                // "404" gets the connection text.
                contains("http") || contains("unavailable") || contains("host") || contains("no address") || contains("failed") -> "Revise el estado de su conexión"
                // A 404 message that mentions "factura" or "código" is left unchanged.
                contains("404") && !contains("factura") && !contains("código") -> "Por favor seleccione otro servidor en el menú."
                else -> this@validException
            }
        }

    }
}
//endregion

//region Events
fun String.toDateLong(): Long {
    // Unparseable text falls back to the current moment, so a value in milliseconds always comes
    // back.
    return try {
        App.dateTimeFormat.parse(this)
    } catch (e: Exception) {
        Date()
    }.time
}

fun String.validarEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.validToNumberPhone(): Boolean {
    // A digit 3 followed by nine more digits, or 60 followed by eight, with spaces or hyphens
    // allowed after each digit; for example "300 123-4567" matches the first pattern.
    return Pattern.compile("(3)[ -]*([0-9][ -]*){9}").matcher(this).matches()
            || Pattern.compile("(60)[ -]*([0-9][ -]*){8}").matcher(this).matches()
}

fun String.validToNumber(): Boolean {
    // Only the first pattern of validToNumberPhone, so a number starting with 60 is rejected here.
    return Pattern.compile("(3)[ -]*([0-9][ -]*){9}").matcher(this).matches()
}

fun String?.toDateTime(format: SimpleDateFormat = App.dateTimeFormat): Date? {
    // Null or empty text gives null without parsing, and any parse exception also gives null.
    if (this.isNullOrEmpty()) return null
    return try {
        format.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Null in gives null out.
 */
fun Date?.formatDateTime(): String? {
    if (this == null) return null
    return try {
        App.dateTimeFormat.format(this)
    } catch (e: Exception) {
        null
    }
}

fun getTipoDocs(): List<ListTipoID> {
    val list = mutableListOf(
            ListTipoID("1", "Cédula de Ciudadanía"),
            ListTipoID("2", "Cédula de Extranjería"),
            ListTipoID("3", "Tarjeta de Identidad"),
            ListTipoID("4", "Cédula Militar"),
            ListTipoID("5", "Nit"),
            ListTipoID("6", "RUT"),
            ListTipoID("7", "Pasaporte"),
            ListTipoID("8", "Uso DIAN"),
            ListTipoID("9", "RIF"),
            ListTipoID("10", "Cédula de identidad")
    )

    // The fixed list is used when the database helper returns null or throws.
    return runCatching { App.myDbHelper.getTipoDocumentoIt() ?: list }.getOrDefault(list)
}

fun String.getOnlyDate(): Date? {
    // Only ParseException is caught here, unlike toDateTime, which catches any exception.
    return try {
        App.dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun String.getDateTime(): Date? {
    return try {
        App.dateTimeFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Today, or today shifted by day days, at hour:minute with seconds and milliseconds zeroed;
 * getOnlyDate(day = 1) gives tomorrow at 00:00.
 */
fun getOnlyDate(hour: Int = 0, minute: Int = 0, day: Int = 0): Date {
    val calendar = Calendar.getInstance()
    if (day != 0) calendar.add(Calendar.DATE, day)
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * month is zero-based as Calendar expects. Hour, minute and second keep the current clock values
 * because only date fields are set.
 */
fun setDate(year: Int, month: Int, day: Int): Date {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    calendar[Calendar.DAY_OF_MONTH] = day
    return calendar.time
}
//endregion

fun Context.isEnableLocation(): Boolean {
    val locationMode: Boolean
    // From API 28 the location manager reports the state directly; older versions read the secure
    // LOCATION_MODE setting, where any mode other than off counts as enabled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationMode = lm.isLocationEnabled
    } else {
        val locationProviders = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        locationMode = locationProviders != Settings.Secure.LOCATION_MODE_OFF
    }
    return locationMode
}

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        // Success is shown only by the absence of NameNotFoundException; the returned info is
        // discarded.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * One plus one for each enabled setting, so the result is 1 to 3; with both settings enabled it is
 * 3.
 */
fun countOp() =
        1 + (if (Configuracion.validar(Configuracion.VRBL_PERMITIR_REALIZAR_REMISIONES)) 1 else 0) + (if (Configuracion.validar(Configuracion.VRBL_PERMITIR_REALIZAR_COTIZACIONES)) 1 else 0)

fun getSendTracking() = try {
    // The stored value has a default, so getString never returns null here; a parse failure
    // becomes null, which the next block treats as true.
    App.dateTimeFormat.parse(App.prefs.getString("FechaTracking", "2021/01/01 00:00")!!)
} catch (e: Exception) {
    null
}.run {
    if (this == null) {
        true
    } else {
        val databaseCalendar = Calendar.getInstance()
        databaseCalendar.time = this

        val currentCalendar = Calendar.getInstance()
        // Only hour and minute are compared and the date part is ignored. Stored 14:30 and now
        // 15:10 give (15-14)*60 + (10-30) = 40, so true; stored 16:00 and now 09:00 give -420, so
        // false.
        val diff = (currentCalendar[Calendar.HOUR_OF_DAY] - databaseCalendar[Calendar.HOUR_OF_DAY]) * 60 + (currentCalendar[Calendar.MINUTE] - databaseCalendar[Calendar.MINUTE])
        diff >= 0
    }
}

fun Context.isTimeFetchedFromTheNetwork(): Boolean {

    val isTimeMatic = try {
        // A missing setting counts as 0, which means false.
        Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME)
    } catch (e: Settings.SettingNotFoundException) {
        0
    }

    return (isTimeMatic == 1)

}

// NIT check digit: left-pad to 15 digits, weighted sum modulo 11
fun String.validDigVer(): Double {
    val numero = StringBuilder()
    // Input longer than 15 characters makes ceros negative and no padding is added. "5" pads to
    // fourteen zeros plus 5; only the last digit counts, 5*3 = 15, and 15 % 11 gives 4.0.
    // Non-digit characters make toInt throw.
    val ceros = 15 - this.length
    for (i in 0 until ceros) {
        numero.append("0")
    }

    numero.append(this)
    var total = 0.0
    total += numero.substring(0, 1).toInt() * 71
    total += numero.substring(1, 2).toInt() * 67
    total += numero.substring(2, 3).toInt() * 59
    total += numero.substring(3, 4).toInt() * 53
    total += numero.substring(4, 5).toInt() * 47
    total += numero.substring(5, 6).toInt() * 43
    total += numero.substring(6, 7).toInt() * 41
    total += numero.substring(7, 8).toInt() * 37
    total += numero.substring(8, 9).toInt() * 29
    total += numero.substring(9, 10).toInt() * 23
    total += numero.substring(10, 11).toInt() * 19
    total += numero.substring(11, 12).toInt() * 17
    total += numero.substring(12, 13).toInt() * 13
    total += numero.substring(13, 14).toInt() * 7
    total += numero.substring(14).toInt() * 3
    total %= 11
    return total
}

//region Load Preferences
fun setUrl(url: String) {
    // The preference write is asynchronous through apply, while App.url and the new ApiRest take
    // effect at once.
    val editor = App.prefs.edit()
    editor.putString("URL", url)
    editor.apply()

    App.url = url
    App.iApiRest = ApiRest()
}
//endregion

fun String?.firstToUpperCase(): String {
    // Lowercases all text, then uppercases the first character and each character that follows a
    // space, period or comma; "JUAN PEREZ" becomes "Juan Perez".
    if (this.isNullOrEmpty()) return ""
    val lower = this.lowercase(Locale.getDefault())
    return StringBuilder(lower).also {
        it.setCharAt(0, it[0].uppercaseChar())
        for (i in 0 until it.length - 2) {
            if (it[i] == ' ' || it[i] == '.' || it[i] == ',') {
                it.setCharAt(i + 1, it[i + 1].uppercaseChar())
            }
        }
    }.toString()
}

// 1: day closed on another date or no record, 0: closed today, 2: started today, 3: started on another date
fun getInitDay(): Int {
    // Today is formatted as year/month/day, and the stored fecha is compared to it through its
    // first 10 characters.
    val f = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")

    val campo = App.myDbHelper.ultimoRegistroInicioCierre("")
    if (campo == null) {
        return 1
    } else {
        // A null fecha never equals today, so it yields 1 here or 3 below.
        if (campo.tipo == "CE") {
            val aux = campo.fecha?.substring(0, 10)
            return if (aux == f) {
                0
            } else {
                1
            }
        }

        if (campo.tipo == "IN") {
            val aux = campo.fecha?.substring(0, 10)
            return if (aux == f) {
                2
            } else {
                3
            }
        }
    }

    // Any tipo other than CE or IN also gives 0.
    return 0
}

fun String?.toData(type: String): Any {
    return if (this.isNullOrEmpty()) {
        when (type) {
            "I" -> 0
            "D" -> 0.0
            else -> ""
        }
    } else {
        when (type) {
            "I" -> this.toInt()
            "D" -> this.toDouble()
            else -> this
        }
    }
}

fun Random.AnyNumber(): Int {
    val range = 50..99
    // nextInt(49) yields 0 to 48, so the result lies in 50 to 98.
    return range.first + nextInt(range.last - range.first)
}

/**
 * Null or empty text is rejected before the WEB_URL pattern is tried.
 */
fun String?.validUrl() = if (this.isNullOrEmpty()) false else Patterns.WEB_URL.matcher(this).matches()

fun TextView.setRow(layoutParams: ViewGroup.LayoutParams, text: String, gravity: Int = Gravity.START, isMaxWidth: Boolean = false) {
    this.text = text
    this.gravity = gravity
    this.layoutParams = layoutParams
    this.setPadding(0, 0, 15, 0)
    this.textSize = 12f
    // The 90 passes through DisplayUtils.dpToPx before it becomes the max width.
    if (isMaxWidth) this.maxWidth = DisplayUtils.dpToPx(90, this.context)
}

/**
 * Returns false only when the check is enabled (distanceM above 0 and a target other than 0,0),
 * both location permissions are granted, a last known location exists, and the distance in meters
 * exceeds the limit. Both values are truncated before comparing, so with distanceM 100.7 a
 * distance of 100.9 m still passes.
 */
fun Context.validDistance(latEnd: Double, lonEnd: Double, distanceM: Double): Boolean {
    if (distanceM > 0.0 && (latEnd != 0.0 || lonEnd != 0.0)) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The passive provider's last known fix is used and no new fix is requested; with no
            // fix the check passes.
            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let { lastLocation ->
                val from = Position(lastLocation)

                val origin = Location("Start")
                origin.latitude = from.latitude
                origin.longitude = from.longitude

                val end = Location("End")
                end.latitude = latEnd
                end.longitude = lonEnd

                if (origin.distanceTo(end).toInt() > distanceM.toInt()) {
                    return false
                }
            }
        }
    }
    return true
}

fun Activity.toActivityWithAnimation(intent: Intent) {
    // The new activity starts with a fade, and finish removes the current one from the back stack.
    startActivity(intent)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    finish()
}

// Plain-call forms of the extensions above, as callers write them.
@JvmName("validExceptionOf")
fun validException(message: String?): String = message.validException()

/**
 * Each JvmName here keeps a wrapper's JVM signature apart from the extension it calls, since both
 * compile to static methods of ToolsKt with the same parameters.
 */
@JvmName("isEnableLocationOf")
fun isEnableLocation(context: Context): Boolean = context.isEnableLocation()

@JvmName("isTimeFetchedFromTheNetworkOf")
fun isTimeFetchedFromTheNetwork(context: Context): Boolean = context.isTimeFetchedFromTheNetwork()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View, context: Context?): Boolean = view.hideKeyboard(context)

@JvmName("validEmptyOf")
fun validEmpty(editText: EditText, isRequest: Boolean = true): Boolean = editText.validEmpty(isRequest)

@JvmName("validarEmailOf")
fun validarEmail(text: String): Boolean = text.validarEmail()

@JvmName("validUrlOf")
fun validUrl(text: String?): Boolean = text.validUrl()

@JvmName("toActivityWithAnimationOf")
fun toActivityWithAnimation(activity: Activity, intent: Intent) = activity.toActivityWithAnimation(intent)

/** The identity document types, as getTipoDocs gives them. */
val tipoDocs: List<ListTipoID>
    /**
     * Each read calls getTipoDocs again, so it queries the database and builds a new list every
     * time.
     */
    @JvmName("tipoDocsList") get() = getTipoDocs()

/** A configuration of the login answer as the common module stores it; act "1" is active. */
fun mapper(configuracion: ConfiguracionResponse) = ConfigurationSync(
    configurationId = configuracion.vrbl,
    description = configuracion.dscp ?: "",
    value = configuracion.vlr ?: "",
    active = configuracion.act == "1"
)

/** Shows text with the given input type and gravity and puts the cursor after its last character. */
fun EditText.cursorToFinish(text: String?, inputType: Int = InputType.TYPE_CLASS_TEXT, gravity: Int = Gravity.START) {
    this.inputType = inputType
    this.gravity = gravity
    setText(text ?: "")
    // Null text is shown as empty, and the cursor then goes after the last character, or to
    // position 0 when there is no text.
    setSelection(this.text?.length ?: 0)
}
