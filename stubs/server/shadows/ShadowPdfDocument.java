/*
 * Stand-in (stubs/server, tests only) for the platform's PDF writer android.graphics.pdf.PdfDocument, whose native part
 * Robolectric lacks (the native document stays 0, so every call throws "document is closed!"). A test names it in
 * @Config(shadows = ShadowPdfDocument.class). Each page is a canvas over a bitmap that keeps the texts drawn on it;
 * writeTo writes a plain PDF 1.4 file (Helvetica, one text line per drawText/drawTextRun, in drawing order and position).
 */
package shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> paginas = new ArrayList<>();
    private final List<StringBuilder> contenidos = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        final StringBuilder c = new StringBuilder();
        final int alto = info.getPageHeight();
        // The page is listed in getPages as soon as it starts, while the platform's PdfDocument
        // adds it only in finishPage. Nothing here checks that the previous page was finished,
        // where the platform throws.
        paginas.add(info);
        contenidos.add(c);
        // Only text calls are recorded, so shapes and bitmaps drawn on this canvas never reach the
        // written file, unlike the platform writer.
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), alto, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String texto, float x, float y, Paint paint) {
                String t = texto.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replace("\n", " ");
                c.append("BT /F1 ").append(paint.getTextSize()).append(" Tf ").append(x).append(' ').append(alto - y)
                        .append(" Td (").append(t).append(") Tj ET\n");
            }

            @Override // a laid-out TextView (e.g. a PdfMyXml page) draws its lines through these
            public void drawText(CharSequence texto, int inicio, int fin, float x, float y, Paint paint) {
                drawText(texto.subSequence(inicio, fin).toString(), x, y, paint);
            }

            @Override
            public void drawText(char[] texto, int indice, int cuenta, float x, float y, Paint paint) {
                drawText(new String(texto, indice, cuenta), x, y, paint);
            }

            @Override
            public void drawTextRun(CharSequence texto, int inicio, int fin, int ctxInicio, int ctxFin, float x, float y, boolean rtl, Paint paint) {
                drawText(texto.subSequence(inicio, fin).toString(), x, y, paint);
            }
        };
        Constructor<PdfDocument.Page> nueva = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        nueva.setAccessible(true);
        return nueva.newInstance(canvas, info);
    }

    /**
     * This does nothing, whereas the platform's finishPage closes the page and throws for a page
     * that is not the current one.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return paginas;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        List<String> objetos = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objetos.add("<< /Type /Catalog /Pages 2 0 R >>");
        objetos.add(null); // Pages, once the kids are known
        objetos.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < paginas.size(); i++) {
            int pagina = objetos.size() + 1;
            kids.append(pagina).append(" 0 R ");
            objetos.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + paginas.get(i).getPageWidth() + " "
                    + paginas.get(i).getPageHeight() + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (pagina + 1) + " 0 R >>");
            String s = contenidos.get(i).toString();
            objetos.add("<< /Length " + s.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + s + "endstream");
        }
        objetos.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + paginas.size() + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> posiciones = new ArrayList<>();
        for (int i = 0; i < objetos.size(); i++) {
            posiciones.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objetos.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objetos.size() + 1).append("\n0000000000 65535 f \n");
        for (int p : posiciones) pdf.append(String.format("%010d 00000 n \n", p));
        pdf.append("trailer\n<< /Size ").append(objetos.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /**
     * This does nothing, so later calls keep working, while the platform's document throws once
     * closed.
     */
    @Implementation
    protected void close() {
    }
}
