package co.jaldenia.abako.delivery.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The deliveries' signature pad is the same view as the workshop's.
 */
public class PaintView extends co.jaldenia.abako.abako.utils.PaintView {

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
