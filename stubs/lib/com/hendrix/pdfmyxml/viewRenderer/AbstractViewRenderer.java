// Stand-in (stubs/lib) for PdfMyXml (com.hendrix.pdfmyxml), not served here: only what the app calls.
package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

/** One PDF page: a layout, filled in by initView from the data given to setData. */
public abstract class AbstractViewRenderer {
    private final Context context;
    private final int layoutResId;
    private Object data;

    public AbstractViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void initView(View view);

    public void setData(Object data) { this.data = data; }

    public Object getData() { return data; }

    /**
     * Inflates the layout, lets initView fill it, lays it out at the page size (page points taken
     * as dp) and draws it scaled onto the page.
     */
    public void render(Canvas canvas, int width, int height) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null, false);
        initView(view);
        float density = context.getResources().getDisplayMetrics().density;
        int w = Math.round(width * density), h = Math.round(height * density);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        canvas.save();
        canvas.scale(1f / density, 1f / density);
        view.draw(canvas);
        canvas.restore();
    }
}
