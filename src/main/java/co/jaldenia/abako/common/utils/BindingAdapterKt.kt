/*
 * View extension helpers for UI code: visibility toggles, soft keyboard show and hide,
 * RecyclerView scroll reactions and dividers, SearchView listeners, popup menus, Glide image
 * loading with a progress bar, and expanding or collapsing a detail view. The functions keep no
 * shared state; each keyboard helper gets InputMethodManager from the view's context on every
 * call. onSearch, onVisibleAndFocus and onHide build on showKeyBoardForce and hideKeyBoardForce.
 */
@file:JvmName("BindingAdapterKt")

package co.jaldenia.abako.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.R
import co.jaldenia.abako.common.databinding.ImageWithProgressBarBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Date

/**
 * A disabled view becomes INVISIBLE rather than GONE, so it keeps its layout space; with no
 * argument the view is both disabled and hidden.
 */
fun View.visibleAndEnabled(isEnabled: Boolean = false) {
    this.isEnabled = isEnabled
    visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
}

/**
 * A null date shows the not_synced string instead of a formatted time.
 */
fun TextView.formatDateTime(date: Date?) {
    if (date != null) {
        text = date.dateTimeFormat()
    }else {
        text = context.getText(R.string.not_synced)
    }
}

fun AppCompatActivity.enabledHomeAsIndicator() {
    // Does nothing when the activity has no support action bar.
    supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_arrow_back)
    }
}

/**
 * On a null receiver no listener is registered at all.
 */
fun RecyclerView?.showAndHideView(view: View, hideKeyboard: () -> Unit = {}) {
    this?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The keyboard callback runs on any rightward or downward scroll.
            if (dx > 0 || dy > 0) {
                hideKeyboard()
            }

            // A FloatingActionButton uses its animated hide() and show(); other views toggle
            // between GONE and VISIBLE. Only dy > 0 hides, so with dx = 5 and dy = 0 the view is
            // shown.
            when (view) {
                is FloatingActionButton -> if (dy > 0) view.hide() else view.show()
                else -> view.visibility = if (dy > 0) View.GONE else View.VISIBLE
            }
        }
    })
}

fun RecyclerView?.addDividerItem() {
    this ?: return
    addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
}

fun SearchView.onSearch(
    searchMethod: (String) -> Unit
) {
    // The search runs on every text change and again on submit, so submitting runs it twice with
    // the same text; only submit also hides the keyboard.
    setOnQueryTextListener(object: SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            searchMethod(query)
            hideKeyBoardForce()

            // Returning true marks the submit as handled, so SearchView does not run its own
            // default submit action.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            searchMethod(newText)

            return true
        }

    })
}

fun View.showKeyBoardForce() {
    // The view takes focus first so that the forced keyboard has a target to type into.
    this.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.hideKeyBoardForce() {
    this.clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the keyboard to
    // close.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun SearchView.onVisibleAndFocus() {
    visibility = View.VISIBLE
    // Shows the expanded text field instead of only the search icon.
    setIconifiedByDefault(false)
    showKeyBoardForce()
}

fun SearchView.onHide() {
    visibility = View.GONE
    hideKeyBoardForce()
}

// True if this view or any descendant is focused; a SearchView holding a query counts as not focused.
fun View.checkFocus(): Boolean {
    if (this is SearchView && query.toString().isNotEmpty()) {
        return false
    }
    if (isFocused)
        return true
    // Children are searched depth-first, and any() stops at the first focused descendant.
    if (this is ViewGroup) {
        ( 0 until childCount)
            .map { getChildAt(it) }
            .any { it.checkFocus() }
            .let { if (it) return true }
    }
    return false
}

fun EditText.setPositionCursor() {
    // Posting defers the move until pending text and layout updates have run, placing the cursor
    // after the last character.
    post { setSelection(text.toString().length) }
}

/**
 * The listener receives the given item t together with the clicked menu item id.
 */
fun <T> View.showPopup(menu: Int, listener: IPopPupClickListener<T>, t: T) {
    PopupMenu(context, this)
        .apply {
            menuInflater.inflate(menu, this.menu)

            setOnMenuItemClickListener { item ->
                listener.onClick(t, item.itemId)
                // Returning true consumes the click so no other menu handling runs.
                true
            }

        }.show()
}

fun ImageWithProgressBarBinding.onLoadImageFromURL(url: String) {
    // The progress bar stays visible until onResourceReady hides it.
    progressBar.visibility = View.VISIBLE
    image.visibility = View.VISIBLE

    Glide.with(root.context).load(url)
        .centerCrop()
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                // On failure the whole root, image and progress bar together, is hidden.
                root.visibility = View.GONE
                // Returning false lets Glide carry on with its normal handling of the failure.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                image.visibility = View.VISIBLE
                return false
            }

        })
        .into(image)
}

/**
 * isShowDetail means the detail is currently shown, so true collapses it with slide_up and the up
 * arrow, and false expands it with slide_down and the down arrow.
 */
fun TextView.showOrHiddenDetail(viewShowOrHidden: View, isShowDetail: Boolean) {
    if (isShowDetail) {
        viewShowOrHidden.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
        // The 200 ms delay lets the animation start before visibility changes; this delay is fixed
        // and separate from the animation's own duration.
        viewShowOrHidden.postDelayed({
            viewShowOrHidden.visibility = View.GONE
        }, 200)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
    } else {
        viewShowOrHidden.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
        viewShowOrHidden.postDelayed({
            viewShowOrHidden.visibility = View.VISIBLE
        }, 200)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    }
}
