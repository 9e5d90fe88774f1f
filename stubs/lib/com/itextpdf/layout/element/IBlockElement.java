// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Canvas;

import com.itextpdf.layout.properties.TextAlignment;

/** A block laid out top-down: it measures its height for a width and draws itself in a box. */
public interface IBlockElement {
    float measure(float width, TextAlignment inherited);

    void draw(Canvas canvas, float x, float y, float width, TextAlignment inherited);
}
