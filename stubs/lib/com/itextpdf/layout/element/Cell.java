// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

/** A table cell: padded content, thin black borders unless removed, vertical alignment. */
public class Cell extends BlockElement<Cell> {
    private final List<IBlockElement> content = new ArrayList<>();
    private float padding = 2f;
    private boolean top = true, right = true, bottom = true, left = true;
    private VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

    public Cell add(IBlockElement element) {
        content.add(element);
        return this;
    }

    public Cell setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    /** A null border (Border.NO_BORDER) removes the sides. */
    public Cell setBorder(Border border) {
        top = right = bottom = left = border != null;
        return this;
    }

    public Cell setBorderTop(Border border) {
        top = border != null;
        return this;
    }

    public Cell setBorderLeft(Border border) {
        left = border != null;
        return this;
    }

    public Cell setBorderRight(Border border) {
        right = border != null;
        return this;
    }

    public Cell setVerticalAlignment(VerticalAlignment alignment) {
        verticalAlignment = alignment;
        return this;
    }

    @Override
    public float measure(float width, TextAlignment inherited) {
        float h = 2 * padding;
        for (IBlockElement e : content) h += e.measure(width - 2 * padding, alignment(inherited));
        return h;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, float width, TextAlignment inherited) {
        draw(canvas, x, y, width, measure(width, inherited), inherited);
    }

    /** Draws the cell in a row of the given height. */
    public void draw(Canvas canvas, float x, float y, float width, float rowHeight, TextAlignment inherited) {
        float own = measure(width, inherited);
        float offset = verticalAlignment == VerticalAlignment.MIDDLE ? (rowHeight - own) / 2f
                : verticalAlignment == VerticalAlignment.BOTTOM ? rowHeight - own : 0f;
        float cy = y + padding + offset;
        for (IBlockElement e : content) {
            e.draw(canvas, x + padding, cy, width - 2 * padding, alignment(inherited));
            cy += e.measure(width - 2 * padding, alignment(inherited));
        }
        // Each side is drawn 0.5 pt black whatever Border was passed to setBorder or a single-side
        // setter, because only null versus non-null is kept; iText draws each Border with its own
        // width and colour.
        Paint paint = new Paint();
        paint.setStrokeWidth(0.5f);
        paint.setColor(0xFF000000);
        if (top) canvas.drawLine(x, y, x + width, y, paint);
        if (bottom) canvas.drawLine(x, y + rowHeight, x + width, y + rowHeight, paint);
        if (left) canvas.drawLine(x, y, x, y + rowHeight, paint);
        if (right) canvas.drawLine(x + width, y, x + width, y + rowHeight, paint);
    }
}
