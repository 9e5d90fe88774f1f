/*
 * Always returns an AndroidPositionProvider, so callers only depend on the abstract
 * PositionProvider type.
 */
package co.jaldenia.abako.abako.receivers;

import android.content.Context;

public class PositionProviderFactory {
    public static PositionProvider create(Context context, PositionProvider.PositionListener listener) {
        return new AndroidPositionProvider(context, listener);
    }
}
