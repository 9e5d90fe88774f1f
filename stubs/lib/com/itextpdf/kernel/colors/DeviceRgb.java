// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.colors;

/** An RGB colour from components 0..255. */
public class DeviceRgb extends Color {
    public DeviceRgb(int r, int g, int b) {
        super(android.graphics.Color.rgb(r, g, b));
    }
}
