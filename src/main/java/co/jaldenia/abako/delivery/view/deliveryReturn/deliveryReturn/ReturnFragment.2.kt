package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

fun getCurrentDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    // on below line we are getting current time stamp.
    return simpleDateFormat.format(Date())
}

fun crearFormatoFechaHora(): String {
    // The seconds field is "sss", so seconds are zero-padded to three digits and the name carries
    // one more digit than the usual 14.
    val sdf = SimpleDateFormat("yyyyMMddHHmmsss", Locale.getDefault())
    val fechaHoraActual = Date()
    return sdf.format(fechaHoraActual) + ".PNG"
}

fun reducirTamanoYConvertirABase64(bitmap: Bitmap, calidad: Int = 100): String {
    val ancho = 300 // Reemplaza con el valor deseado
    val alto = 600 // Reemplaza con el valor deseado
    // Always scales to exactly 300x600, whatever the source aspect ratio, so wider or taller
    // images are stretched.
    val bitmapReducido = Bitmap.createScaledBitmap(bitmap, ancho, alto, true)

    val baos = ByteArrayOutputStream()
    // PNG is lossless, and Android ignores the quality hint for it, so "calidad" does not change
    // the output.
    bitmapReducido.compress(Bitmap.CompressFormat.PNG, calidad, baos)
    val bytes = baos.toByteArray()

    // DEFAULT inserts a line break every 76 characters and one at the end, so the result holds
    // newlines.
    val base64String = Base64.encodeToString(bytes, Base64.DEFAULT)

    return base64String
}

fun addTextToBitmap(bitmap: Bitmap): Bitmap {
    // Copia el bitmap original
    val bitmapWithText = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    // Crea el objeto Canvas para dibujar en el bitmap
    val canvas = Canvas(bitmapWithText)

    // Configura el objeto Paint para el texto
    val paint = Paint().apply {
        color = Color.BLACK // Puedes cambiar el color según tus necesidades
        textSize = 60f // Puedes ajustar el tamaño según tus necesidades
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        isAntiAlias = true
        isDither = true
        isSubpixelText = true
    }

    //UUID
    val uuid = UUID.randomUUID()
    val equalUUID = "UUID: $uuid"

    // Texto con la estructura solicitada
    val sdfHorFec = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val date = sdfHorFec.format(Date())
    val textoFechaHora = "Fecha Hora: $date"

    // Separación vertical entre líneas de texto
    val lineHeight = paint.textSize + 15f

    // Posición x e y de la línea inferior; las demás se dibujan hacia arriba
    val x: Float = 30f
    // drawText takes y as the text baseline. With textSize 60 the line step is 75, so a
    // 600-pixel-high image gets baselines at 570, 495 and 420.
    val y = bitmapWithText.height - 30f

    // Dibuja el texto en el bitmap
    canvas.drawText(equalUUID, x, y, paint);
    canvas.drawText(
        "Firmado en Abako",
        x,
        y - lineHeight,
        paint
    );
    canvas.drawText(
        textoFechaHora,
        x,
        y - (lineHeight * 2f),
        paint
    );

    return bitmapWithText
}
