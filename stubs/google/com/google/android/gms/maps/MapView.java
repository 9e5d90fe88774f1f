// Stand-in (stubs/google) for Play services maps (com.google.android.gms.maps), which needs the Play services app
// and Google's servers: a view that projects the map's objects onto a plain canvas; only what the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

/**
 * Draws the map's lines and markers in Web Mercator around the camera target (no tiles); a tap
 * near a marker goes to the marker-click listener.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, (AttributeSet) null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, new GoogleMap()); }

    MapView(Context context, AttributeSet attrs, GoogleMap map) {
        super(context, attrs);
        this.map = map;
        map.view = this;
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * The lifecycle calls do nothing here, while the real MapView needs each one forwarded from
     * its host, starting with onCreate, before the map works.
     */
    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onLowMemory() { }

    public void onSaveInstanceState(Bundle outState) { }

    /** Screen position of a point for the current camera. */
    private PointF project(LatLng p) {
        double world = 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        LatLng t = map.getCameraPosition().target;
        return new PointF((float) ((mercX(p) - mercX(t)) * world + getWidth() / 2.0),
                (float) ((mercY(p) - mercY(t)) * world + getHeight() / 2.0));
    }

    private static double mercX(LatLng p) { return (p.longitude + 180.0) / 360.0; }

    private static double mercY(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFE8E4D8);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : new ArrayList<>(map.polylines)) {
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                PointF s = project(line.getPoints().get(i));
                if (i == 0) path.moveTo(s.x, s.y);
                else path.lineTo(s.x, s.y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        float r = 8 * getResources().getDisplayMetrics().density;
        for (Marker m : new ArrayList<>(map.markers)) {
            if (m.getPosition() == null) continue;
            PointF s = project(m.getPosition());
            if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                canvas.drawBitmap(m.getIcon().getBitmap(), s.x - m.getIcon().getBitmap().getWidth() / 2f,
                        s.y - m.getIcon().getBitmap().getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                // Where the real map draws its default pin, this stub draws a red circle resting
                // on the point.
                canvas.drawCircle(s.x, s.y - r, r, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float limit = 24 * getResources().getDisplayMetrics().density;
            for (Marker m : new ArrayList<>(map.markers)) {
                if (m.getPosition() == null) continue;
                PointF s = project(m.getPosition());
                if (Math.hypot(s.x - event.getX(), s.y - limit / 2 - event.getY()) < limit) {
                    map.onMarkerTapped(m);
                    break;
                }
            }
        }
        // Every touch is consumed, and only a tap near a marker does anything; the real MapView
        // also pans and zooms by gestures, which this stub lacks.
        return true;
    }
}
