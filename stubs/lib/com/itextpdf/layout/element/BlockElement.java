// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.properties.TextAlignment;

/** Properties shared by paragraphs, cells and tables; setters return the element for chaining. */
public abstract class BlockElement<T extends BlockElement<T>> implements IBlockElement {
    protected TextAlignment textAlignment;
    protected PdfFont font;
    protected Float fontSize;

    @SuppressWarnings("unchecked")
    protected T self() { return (T) this; }

    public T setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return self();
    }

    public T setFont(PdfFont font) {
        this.font = font;
        return self();
    }

    public T setFontSize(float size) {
        fontSize = size;
        return self();
    }

    protected TextAlignment alignment(TextAlignment inherited) {
        return textAlignment != null ? textAlignment : inherited != null ? inherited : TextAlignment.LEFT;
    }
}
