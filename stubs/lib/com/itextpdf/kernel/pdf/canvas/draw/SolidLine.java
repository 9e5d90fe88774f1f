// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf.canvas.draw;

import com.itextpdf.kernel.colors.Color;

/** A solid line of a width and colour. */
public class SolidLine {
    private final float lineWidth;
    private Color color = new com.itextpdf.kernel.colors.DeviceRgb(0, 0, 0);

    public SolidLine(float lineWidth) { this.lineWidth = lineWidth; }

    public float getLineWidth() { return lineWidth; }

    public Color getColor() { return color; }

    public void setColor(Color color) { this.color = color; }
}
