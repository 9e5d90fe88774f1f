// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf.action;

/** A link target (an URI). */
public class PdfAction {
    private final String uri;

    private PdfAction(String uri) { this.uri = uri; }

    public static PdfAction createURI(String uri) { return new PdfAction(uri); }

    public String getUri() { return uri; }
}
