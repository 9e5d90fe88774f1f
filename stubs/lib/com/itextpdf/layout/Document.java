// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout;

import android.graphics.Canvas;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the added blocks out top-down within the margins, starting a new page when a block (or a
 * table row) no longer fits; fixed-position paragraphs go on the page current when they were added.
 * The pages are drawn on close, which also closes the PDF document.
 */
public class Document {
    private final PdfDocument pdf;
    private final PageSize pageSize;
    private final List<IBlockElement> elements = new ArrayList<>();
    private float top = 36f, right = 36f, bottom = 36f, left = 36f;
    private android.graphics.pdf.PdfDocument.Page page;
    private float y;

    public Document(PdfDocument pdf, PageSize pageSize, boolean immediateFlush) {
        this.pdf = pdf;
        this.pageSize = pageSize;
        pdf.setDefaultPageSize(pageSize);
    }

    public void setMargins(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public Document add(IBlockElement element) {
        elements.add(element);
        return this;
    }

    private Canvas newPage() {
        android.graphics.pdf.PdfDocument pages = pdf.getPages();
        if (page != null) pages.finishPage(page);
        page = pages.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(
                (int) pageSize.getWidth(), (int) pageSize.getHeight(), pages.getPages().size() + 1).create());
        y = top;
        return page.getCanvas();
    }

    /** The canvas to draw a block of this height on, after a page break if it does not fit. */
    private Canvas room(Canvas canvas, float height) {
        return y + height > pageSize.getHeight() - bottom && y > top ? newPage() : canvas;
    }

    public void close() {
        if (pdf.isClosed()) return;
        float width = pageSize.getWidth() - left - right;
        Canvas canvas = newPage();
        for (IBlockElement e : elements) {
            if (e instanceof Paragraph && ((Paragraph) e).isFixed()) {
                Paragraph p = (Paragraph) e;
                float h = p.measure(p.getFixedWidth(), null);
                p.draw(canvas, p.getFixedLeft(), pageSize.getHeight() - p.getFixedBottom() - h, p.getFixedWidth(), null);
            } else if (e instanceof Table) {
                Table t = (Table) e;
                for (int r = 0; r < t.getRowCount(); r++) {
                    float h = t.measureRow(r, width, null);
                    canvas = room(canvas, h);
                    t.drawRow(canvas, r, left, y, width, null);
                    y += h;
                }
            } else {
                float h = e.measure(width, null);
                canvas = room(canvas, h);
                e.draw(canvas, left, y, width, null);
                y += h;
            }
        }
        pdf.getPages().finishPage(page);
        page = null;
        pdf.close();
    }
}
