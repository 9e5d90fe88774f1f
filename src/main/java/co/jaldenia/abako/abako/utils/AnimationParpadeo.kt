/*
 * Makes a view blink by alternating a fade-in and a fade-out of 2000 ms each. Building the object
 * starts the cycle at once. Each animation's end listener posts the other animation onto the view,
 * so the two keep handing off until stopAnimation clears the running flag and cancels both.
 */
package co.jaldenia.abako.abako.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import co.jaldenia.abako.abako.R

class AnimationParpadeo(context: Context, private val view: View) {
    private val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fadein)
    private val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fadeout)
    /**
     * The posted end callbacks check this flag, so once it is false the next hand-off does nothing
     * and the loop ends.
     */
    private var running = false

    /**
     * The view starts blinking as soon as the object is constructed, with no separate start call
     * needed.
     */
    init {
        startAnimation()
    }

    fun startAnimation() {
        running = true
        fadeIn.duration = 2000
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The next animation runs later, from the view's message queue, and only if
                // stopAnimation has not cleared running by then.
                view.post { if (running) view.startAnimation(fadeOut) }
            }

            override fun onAnimationStart(animation: Animation?) {}

        })

        fadeOut.duration = 2000
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.post { if (running) view.startAnimation(fadeIn) }
            }

            override fun onAnimationStart(animation: Animation?) {}
        })

        view.startAnimation(fadeIn)
    }

    fun stopAnimation() {
        running = false
        fadeIn.cancel()
        fadeOut.cancel()
    }
}
