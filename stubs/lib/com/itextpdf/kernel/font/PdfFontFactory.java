// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.font;

import android.graphics.Typeface;

public final class PdfFontFactory {
    private PdfFontFactory() { }

    /** A standard font by name: Helvetica (sans serif), Times (serif), Courier (monospace). */
    public static PdfFont createFont(String name) {
        String n = name == null ? "" : name.toLowerCase();
        Typeface family = n.startsWith("times") ? Typeface.SERIF : n.startsWith("courier") ? Typeface.MONOSPACE : Typeface.SANS_SERIF;
        int style = (n.contains("bold") ? Typeface.BOLD : 0) | (n.contains("oblique") || n.contains("italic") ? Typeface.ITALIC : 0);
        return new PdfFont(Typeface.create(family, style));
    }
}
