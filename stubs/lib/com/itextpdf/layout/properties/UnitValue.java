// Stand-in (stubs/lib) for the iText 7 classes GeneratePdfServicios calls (com.itextpdf; iText is AGPL and not used):
// the PDF is really written, through Android's android.graphics.pdf.PdfDocument.
package com.itextpdf.layout.properties;

/** A length in percent of the available width. */
public class UnitValue {
    private final float value;

    private UnitValue(float value) { this.value = value; }

    public static UnitValue createPercentValue(float value) { return new UnitValue(value); }

    /** Percent values in the proportions of the given widths (summing to 100). */
    public static UnitValue[] createPercentArray(float[] widths) {
        float sum = 0f;
        for (float w : widths) sum += w;
        UnitValue[] values = new UnitValue[widths.length];
        for (int i = 0; i < widths.length; i++) values[i] = createPercentValue(sum > 0 ? widths[i] * 100f / sum : 0f);
        return values;
    }

    /** The length in points out of the available width. */
    public float resolve(float available) { return available * value / 100f; }

    public float getValue() { return value; }
}
