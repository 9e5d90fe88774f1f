// Stand-in (stubs/lib) for Printooth (com.mazenrashed.printooth), not served here: only what the app calls.
package com.mazenrashed.printooth.data.printer;

/** ESC/POS argument values the app passes to TextPrintable. */
public final class DefaultPrinter {
    public static final byte ALIGNMENT_LEFT = 0;
    public static final byte ALIGNMENT_CENTER = 1;
    public static final byte UNDERLINED_MODE_ON = 1;
    /** ESC t 16: code page Windows-1252. */
    public static final byte CHARCODE_PC1252 = 16;

    private DefaultPrinter() { }
}
