/*
 * Inflates the view binding, sets the window title from the "art" extra, and has Glide load the
 * image named by the "url" extra into imgProduct. A Glide RequestListener handles both outcomes,
 * failure and success, and hides the progress view in each case.
 */
package co.jaldenia.abako.abako.mvvm.showPhoto

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.databinding.ActivityShowPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows one image full screen (extra "url"), titled with extra "art"; the progress bar stays until
 * the image has loaded or failed.
 */
class ShowPhotoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShowPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("art") ?: ""

        // The listener is the only place the progress view is hidden, so it stays visible while
        // the request is pending.
        Glide.with(this)
            .load(intent.getStringExtra("url"))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    binding.progress.visibility = View.GONE
                    // Returning false lets Glide go on with its own handling of the failure.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.progress.visibility = View.GONE
                    // Returning false lets Glide put the drawable into imgProduct as usual.
                    return false
                }
            })
            .into(binding.imgProduct)
    }
}
