// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() { }

    /** Image data from encoded (PNG, JPEG) bytes. */
    public static ImageData create(byte[] bytes) { return new ImageData(bytes); }
}
