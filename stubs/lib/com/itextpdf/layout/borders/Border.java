// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.borders;

/** A cell border; NO_BORDER (null) removes it. */
public abstract class Border {
    public static final Border NO_BORDER = null;
}
