// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** The PDF being written: Android pages, written to the writer's file on close. */
public class PdfDocument {
    private final PdfWriter writer;
    private final android.graphics.pdf.PdfDocument pages = new android.graphics.pdf.PdfDocument();
    private PageSize defaultPageSize = PageSize.A4;
    private boolean closed;

    public PdfDocument(PdfWriter writer) { this.writer = writer; }

    public PageSize getDefaultPageSize() { return defaultPageSize; }

    public void setDefaultPageSize(PageSize size) { defaultPageSize = size; }

    /** The Android document the layout draws its pages on. */
    public android.graphics.pdf.PdfDocument getPages() { return pages; }

    public boolean isClosed() { return closed; }

    /** Writes the pages to the file; later calls do nothing. */
    public void close() {
        if (closed) return;
        closed = true;
        try (OutputStream out = new FileOutputStream(writer.getFile())) {
            pages.writeTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            pages.close();
        }
    }
}
