/*
 * Draws each MapLocation on a Google Map as a marker whose icon is a rendered layout showing the
 * item's id. The clustering library calls onBeforeClusterItemRendered for each single item before
 * its marker is added. That method writes the id into one inflated view kept for the renderer's
 * lifetime, measures and lays it out, then paints it into a bitmap that becomes the icon.
 */
package co.jaldenia.abako.delivery.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import co.jaldenia.abako.common.domain.data.MapLocation
import co.jaldenia.abako.delivery.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MyClusterManagerRender(
    context: Activity,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<MapLocation>
) : DefaultClusterRenderer<MapLocation>(context, googleMap, clusterManager) {

    private val iconGenerator: IconGenerator = IconGenerator(context)
    /**
     * Inflated once with no parent and reused for every marker, so each call overwrites the
     * previous label before drawing.
     */
    private val view: View = context.layoutInflater.inflate(R.layout.item_custom_marker_map, null)

    override fun onBeforeClusterItemRendered(
        item: MapLocation,
        markerOptions: MarkerOptions
    ) {

        view.findViewById<TextView>(R.id.lblPosition).text = item.id.toString()

        iconGenerator.setContentView(view)

        // UNSPECIFIED with size 0 lets the view take its natural size. Without measure and layout,
        // the measured width and height stay 0, and createBitmap rejects a zero size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Render the inflated marker layout into a bitmap used as the marker icon
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        view.draw(canvas)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

}
