// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

/** A font, drawn with the matching Android typeface. */
public class PdfFont {
    private final Typeface typeface;

    PdfFont(Typeface typeface) { this.typeface = typeface; }

    public Typeface getTypeface() { return typeface; }
}
