// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;

/** An image, one point per pixel unless scaled; never wider than its box. */
public class Image implements IBlockElement {
    private final Bitmap bitmap;
    private float width;
    private float height;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;

    public Image(ImageData data) {
        bitmap = data.getBitmap();
        width = bitmap != null ? bitmap.getWidth() : 0;
        height = bitmap != null ? bitmap.getHeight() : 0;
    }

    /** Scales to fit within the box, keeping the aspect ratio. */
    public Image scaleToFit(float fitWidth, float fitHeight) {
        if (width > 0 && height > 0) {
            float f = Math.min(fitWidth / width, fitHeight / height);
            width *= f;
            height *= f;
        }
        return this;
    }

    public Image setHorizontalAlignment(HorizontalAlignment alignment) {
        horizontalAlignment = alignment;
        return this;
    }

    private float scale(float available) { return width > available && width > 0 ? available / width : 1f; }

    @Override
    public float measure(float available, TextAlignment inherited) { return height * scale(available); }

    @Override
    public void draw(Canvas canvas, float x, float y, float available, TextAlignment inherited) {
        if (bitmap == null) return;
        float w = width * scale(available), h = height * scale(available);
        float left = horizontalAlignment == HorizontalAlignment.RIGHT ? x + available - w
                : horizontalAlignment == HorizontalAlignment.CENTER ? x + (available - w) / 2f : x;
        canvas.drawBitmap(bitmap, null, new RectF(left, y, left + w, y + h), null);
    }
}
