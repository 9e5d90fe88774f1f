// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf;

import java.io.File;

/** The file the PDF document is written to. */
public class PdfWriter {
    private final File file;

    public PdfWriter(File file) { this.file = file; }

    public File getFile() { return file; }
}
