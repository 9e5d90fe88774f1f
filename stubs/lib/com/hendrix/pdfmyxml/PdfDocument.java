// Stand-in (stubs/lib) for PdfMyXml (com.hendrix.pdfmyxml), not served here: only what the app calls.
package com.hendrix.pdfmyxml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders its pages into an A4 PDF file with Android's android.graphics.pdf.PdfDocument, then hands
 * the file (or the error) to the listener on the main thread.
 */
public class PdfDocument {
    public enum A4_MODE { PORTRAIT, LANDSCAPE }

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    /** A4 in PDF points (1/72 inch). */
    private static final int A4_SHORT = 595, A4_LONG = 842;

    private final A4_MODE orientation;
    private final File saveDirectory;
    private final String filename;
    private final Callback listener;
    private final List<AbstractViewRenderer> pages;

    private PdfDocument(Builder b) {
        orientation = b.orientation;
        saveDirectory = b.saveDirectory;
        filename = b.filename;
        listener = b.listener;
        pages = b.pages;
    }

    /** Writes <saveDirectory>/<filename>.pdf, one page per renderer, and reports to the listener. */
    public void createPdf(Context context) {
        int width = orientation == A4_MODE.LANDSCAPE ? A4_LONG : A4_SHORT;
        int height = orientation == A4_MODE.LANDSCAPE ? A4_SHORT : A4_LONG;
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        File file = new File(saveDirectory != null ? saveDirectory : context.getFilesDir(),
                (filename == null ? "document" : filename) + ".pdf");
        Exception error = null;
        try {
            for (int i = 0; i < pages.size(); i++) {
                android.graphics.pdf.PdfDocument.Page page = document.startPage(
                        new android.graphics.pdf.PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                pages.get(i).render(page.getCanvas(), width, height);
                document.finishPage(page);
            }
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } catch (Exception e) {
            error = e;
        } finally {
            document.close();
        }
        if (listener == null) return;
        final Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) listener.onComplete(file);
            else listener.onError(failure);
        });
    }

    public static class Builder {
        private A4_MODE orientation = A4_MODE.PORTRAIT;
        private File saveDirectory;
        private String filename;
        private Callback listener;
        private final List<AbstractViewRenderer> pages = new ArrayList<>();

        public Builder(Context context) { }

        public Builder orientation(A4_MODE mode) {
            orientation = mode;
            return this;
        }

        /** Title of the progress dialog of the real library; no dialog is shown here. */
        public Builder progressTitle(int resId) { return this; }

        /** Message of the progress dialog of the real library; no dialog is shown here. */
        public Builder progressMessage(int resId) { return this; }

        public Builder saveDirectory(File dir) {
            saveDirectory = dir;
            return this;
        }

        public Builder filename(String name) {
            filename = name;
            return this;
        }

        public Builder listener(Callback callback) {
            listener = callback;
            return this;
        }

        public Builder addPage(AbstractViewRenderer page) {
            pages.add(page);
            return this;
        }

        public PdfDocument create() { return new PdfDocument(this); }
    }
}
