// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.io.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Encoded image bytes, decoded to a Bitmap for drawing. */
public class ImageData {
    private final Bitmap bitmap;

    ImageData(byte[] bytes) {
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public Bitmap getBitmap() { return bitmap; }
}
