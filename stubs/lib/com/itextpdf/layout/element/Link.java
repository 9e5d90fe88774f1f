// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.pdf.action.PdfAction;
import com.itextpdf.layout.properties.TextAlignment;

/** Link text: drawn in its colour, underlined when asked (Android pages carry no link annotation). */
public class Link {
    final String text;
    final PdfAction action;
    Color fontColor;
    boolean underline;
    TextAlignment textAlignment;
    Float fontSize;

    public Link(String text, PdfAction action) {
        this.text = text;
        this.action = action;
    }

    public Link setFontColor(Color color) {
        fontColor = color;
        return this;
    }

    public Link setUnderline() {
        underline = true;
        return this;
    }

    public Link setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return this;
    }

    public Link setFontSize(float size) {
        fontSize = size;
        return this;
    }
}
