// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.itextpdf.layout.properties.TextAlignment;

import java.util.ArrayList;
import java.util.List;

/** Wrapped text (a string or a link), then any added separators; may be fixed on the page. */
public class Paragraph extends BlockElement<Paragraph> {
    private static final float SPACING = 4f;
    private String text = "";
    private Link link;
    private final List<IBlockElement> children = new ArrayList<>();
    private Float fixedLeft, fixedBottom, fixedWidth;

    public Paragraph() { }

    public Paragraph(String text) { this.text = text == null ? "" : text; }

    public Paragraph(Link link) {
        this.link = link;
        this.text = link.text;
    }

    public Paragraph add(LineSeparator separator) {
        children.add(separator);
        return this;
    }

    /** Places the paragraph at a fixed spot of the current page (origin bottom-left, as in PDF). */
    public Paragraph setFixedPosition(float left, float bottom, float width) {
        fixedLeft = left;
        fixedBottom = bottom;
        fixedWidth = width;
        return this;
    }

    public boolean isFixed() { return fixedLeft != null; }

    public float getFixedLeft() { return fixedLeft; }

    public float getFixedBottom() { return fixedBottom; }

    public float getFixedWidth() { return fixedWidth; }

    private StaticLayout layout(float width, TextAlignment inherited) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        Float size = link != null && link.fontSize != null ? link.fontSize : fontSize;
        paint.setTextSize(size != null ? size : 12f);
        if (font != null) paint.setTypeface(font.getTypeface());
        if (link != null && link.fontColor != null) paint.setColor(link.fontColor.toArgb());
        paint.setUnderlineText(link != null && link.underline);
        TextAlignment a = textAlignment != null ? textAlignment
                : link != null && link.textAlignment != null ? link.textAlignment : alignment(inherited);
        Layout.Alignment la = a == TextAlignment.CENTER ? Layout.Alignment.ALIGN_CENTER
                : a == TextAlignment.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, (int) width))
                .setAlignment(la).build();
    }

    @Override
    public float measure(float width, TextAlignment inherited) {
        float h = text.isEmpty() ? 0f : layout(width, inherited).getHeight();
        for (IBlockElement child : children) h += child.measure(width, inherited);
        return h + SPACING;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, float width, TextAlignment inherited) {
        float top = y + SPACING / 2f;
        if (!text.isEmpty()) {
            StaticLayout l = layout(width, inherited);
            canvas.save();
            canvas.translate(x, top);
            l.draw(canvas);
            canvas.restore();
            top += l.getHeight();
        }
        for (IBlockElement child : children) {
            child.draw(canvas, x, top, width, inherited);
            top += child.measure(width, inherited);
        }
    }
}
