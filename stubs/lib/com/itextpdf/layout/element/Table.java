// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Canvas;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import java.util.ArrayList;
import java.util.List;

/** Cells filled row by row into columns of relative widths; the table may break between rows. */
public class Table extends BlockElement<Table> {
    private final float[] weights;
    private final List<Cell> cells = new ArrayList<>();
    private UnitValue width;

    /** Columns in the proportions of the given widths. */
    public Table(float[] columnWidths) { weights = columnWidths.clone(); }

    public Table(UnitValue[] columnWidths) {
        weights = new float[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++) weights[i] = columnWidths[i].getValue();
    }

    public Table setWidth(UnitValue width) {
        this.width = width;
        return this;
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    private float[] columns(float available) {
        float total = width != null ? width.resolve(available) : available, sum = 0f;
        for (float w : weights) sum += w;
        float[] cols = new float[weights.length];
        for (int i = 0; i < cols.length; i++) cols[i] = sum > 0 ? total * weights[i] / sum : total / cols.length;
        return cols;
    }

    public int getRowCount() { return (cells.size() + weights.length - 1) / weights.length; }

    public float measureRow(int row, float available, TextAlignment inherited) {
        float[] cols = columns(available);
        float h = 0f;
        for (int c = 0; c < cols.length && row * cols.length + c < cells.size(); c++) {
            h = Math.max(h, cells.get(row * cols.length + c).measure(cols[c], alignment(inherited)));
        }
        return h;
    }

    public void drawRow(Canvas canvas, int row, float x, float y, float available, TextAlignment inherited) {
        float[] cols = columns(available);
        float h = measureRow(row, available, inherited), cx = x;
        for (int c = 0; c < cols.length && row * cols.length + c < cells.size(); c++) {
            cells.get(row * cols.length + c).draw(canvas, cx, y, cols[c], h, alignment(inherited));
            cx += cols[c];
        }
    }

    @Override
    public float measure(float available, TextAlignment inherited) {
        float h = 0f;
        for (int r = 0; r < getRowCount(); r++) h += measureRow(r, available, inherited);
        return h;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, float available, TextAlignment inherited) {
        for (int r = 0; r < getRowCount(); r++) {
            drawRow(canvas, r, x, y, available, inherited);
            y += measureRow(r, available, inherited);
        }
    }
}
