package co.jaldenia.abako.abako.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds a styled text piece by piece: each appended piece carries its own spans.
 */
public class SimpleSpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimpleSpanBuilder append(String text, Object... spans) {
        int inicio = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, inicio, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
