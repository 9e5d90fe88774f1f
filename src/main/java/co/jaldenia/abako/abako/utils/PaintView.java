package co.jaldenia.abako.abako.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Signature pad of the workshop screens, under the name their layouts and imports use: the same canvas as
 * the delivery module's (paths, mBitmap, init, normal, clear).
 */
public class PaintView extends co.jaldenia.abako.delivery.utils.PaintView {

    public PaintView(Context context) {
        super(context);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
