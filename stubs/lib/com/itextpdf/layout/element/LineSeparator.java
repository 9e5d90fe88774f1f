// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.properties.TextAlignment;

/** A horizontal line across the available width. */
public class LineSeparator implements IBlockElement {
    private final SolidLine line;

    public LineSeparator(SolidLine line) { this.line = line; }

    @Override
    public float measure(float width, TextAlignment inherited) { return line.getLineWidth(); }

    @Override
    public void draw(Canvas canvas, float x, float y, float width, TextAlignment inherited) {
        Paint paint = new Paint();
        paint.setColor(line.getColor().toArgb());
        paint.setStrokeWidth(line.getLineWidth());
        float mid = y + line.getLineWidth() / 2f;
        canvas.drawLine(x, mid, x + width, mid, paint);
    }
}
