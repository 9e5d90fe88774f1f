// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.colors;

/** A colour, kept as an Android ARGB int. */
public class Color {
    private final int argb;

    protected Color(int argb) { this.argb = argb; }

    public int toArgb() { return argb; }
}
