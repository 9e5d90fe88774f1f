// Stand-in (stubs/lib) for Printooth (com.mazenrashed.printooth), not served here: only what the app calls.
package com.mazenrashed.printooth.data.printable;

import com.mazenrashed.printooth.data.printer.DefaultPrinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/** Text with alignment, line spacing and code page, as ESC/POS commands followed by the text. */
public class TextPrintable implements Printable {
    private final Builder b;

    private TextPrintable(Builder b) { this.b = b; }

    @Override
    public byte[] getPrintableByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x61, b.alignment}, 0, 3);          // ESC a n: alignment
        out.write(new byte[]{0x1B, 0x33, (byte) b.lineSpacing}, 0, 3); // ESC 3 n: line spacing
        out.write(new byte[]{0x1B, 0x74, b.characterCode}, 0, 3);      // ESC t n: code page
        byte[] text = b.text.getBytes(b.characterCode == DefaultPrinter.CHARCODE_PC1252
                ? Charset.forName("windows-1252") : Charset.defaultCharset());
        out.write(text, 0, text.length);
        for (int i = 0; i < b.newLinesAfter; i++) out.write(0x0A);
        return out.toByteArray();
    }

    public static class Builder {
        private String text = "";
        private int newLinesAfter;
        private byte alignment = DefaultPrinter.ALIGNMENT_LEFT;
        private int lineSpacing = 30;
        private byte characterCode = DefaultPrinter.CHARCODE_PC1252;

        public Builder setText(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder setNewLinesAfter(int lines) {
            newLinesAfter = lines;
            return this;
        }

        public Builder setAlignment(byte alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setLineSpacing(int spacing) {
            lineSpacing = spacing;
            return this;
        }

        public Builder setCharacterCode(byte code) {
            characterCode = code;
            return this;
        }

        public TextPrintable build() { return new TextPrintable(this); }
    }
}
