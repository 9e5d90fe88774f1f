// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.io.source;

/** An in-memory output stream (the image bytes are written into it). */
public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}
