/*
 * Data-binding adapters and view extensions that apply bound values to views: card and button
 * colors, visibility, field errors, order-state labels with icons, prices, images and videos,
 * RecyclerView and Spinner adapters, and a five-slice pie chart. The generated binding code calls
 * each adapter with the bound value, which the adapter applies to the view. submitList, loadData
 * and newItem cast whatever adapter the RecyclerView already holds and call it. They do nothing
 * when it has none, so setAdapter or setCustomAdapter must have supplied one first.
 */
package co.jaldenia.abako.abako.utils

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.BaseAdapterOld
import co.jaldenia.abako.abako.base.IPopupClickListener
import co.jaldenia.abako.abako.base.ListAdapterItem

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

/**
 * A null isChecked is treated like false and gives colorBlanco.
 */
@BindingAdapter(value = ["changeColor"])
fun CardView.changeColor(isChecked: Boolean?) {
    setCardBackgroundColor(
        ContextCompat.getColor(
            context,
            if (isChecked == true) R.color.colorPrimaryDark else R.color.colorBlanco
        )
    )
}

/**
 * Null or false uses GONE, so the hidden view also takes no layout space.
 */
@BindingAdapter(value = ["visible"])
fun View.bindVisible(visible: Boolean?) {
    this.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Shares the changeColor attribute with the CardView version, and the binding picks one by view
 * type; here the value is a non-null Boolean.
 */
@BindingAdapter(value = ["changeColor"])
fun Button.changeColor(exist: Boolean) {
    setBackgroundResource(if (exist) R.color.colorPrimaryDark else R.color.colorRojo)
}

/**
 * A null value clears the field's error.
 */
@BindingAdapter(value = ["textError"])
fun TextInputEditText.textError(textError: String?) {
    error = textError
}

/**
 * Not a binding adapter: callers invoke it directly, and the chosen item id is passed back
 * together with t.
 */
fun<T> View.popupWorkshop(
    menu: Int,
    listener: IPopupClickListener<T>,
    t: T
) {
    val popupMenu = PopupMenu(context, this)
    popupMenu.menuInflater.inflate(menu, popupMenu.menu)
    popupMenu.setOnMenuItemClickListener { item ->
        listener.onClick(item.itemId, t)
        // Returning true marks the click as handled.
        true
    }
    popupMenu.show()
}

@BindingAdapter("convertString")
fun TextView.convertString(value: Any?) {
    // Null leaves the previous text unchanged rather than clearing it.
    if (value == null) return

    text = value.toString()
}

@BindingAdapter("showState")
fun TextView.showState(state: Int) {
    // States 0 to 4 each have their own label, and any other value falls back to the anulado text,
    // the same as state 2.
    text =
        context.getString(
            when(state) {
                0 -> R.string.pendiente_por_enviar
                1 -> R.string.enviado
                2 -> R.string.anulado
                3 -> R.string.facturado
                4 -> R.string.pedido
                else -> R.string.anulado
            }
        )

    // The icon goes on the left; states 1, 3 and 4 share ic_done_24, and unknown states get the
    // cancel icon.
    setCompoundDrawablesWithIntrinsicBounds(
        when(state) {
            0 -> R.drawable.ic_exclamation_24_dp
            1 -> R.drawable.ic_done_24
            2 -> R.drawable.ic_cancel_document
            3 -> R.drawable.ic_done_24
            4 -> R.drawable.ic_done_24
            else -> R.drawable.ic_cancel_document
        }, 0, 0, 0)
}

@BindingAdapter("formatPrice")
fun TextView.formatPrice(value: Double) {
    // Uses the app-wide App.currencyFormat, so every price binding shows the same currency style.
    text = App.currencyFormat.format(value)
}

@BindingAdapter("srcUri")
fun ImageView.srcUri(uri: Uri?) {
    // Any URI whose text contains ".mp4" is skipped, so a video URI is never loaded as an image.
    if (uri != null && !uri.toString().contains(".mp4")) setImageURI(uri)
}

@BindingAdapter("srcImage")
fun ImageView.srcImage(icon: Int) {
    setImageResource(icon)
}

@BindingAdapter("srcUri")
fun VideoView.srcUri(uri: Uri?) {
    // The reverse filter of the ImageView version: ".jpg" URIs are skipped, and any other URI
    // starts playing as soon as it is set.
    if (uri != null && !uri.toString().contains(".jpg")) {
        setVideoURI(uri)
        start()
    }
}

@BindingAdapter("srcCustomOk")
fun ImageView.customSrc(isOkey: Boolean?) {
    val image = if (isOkey == true) R.drawable.ic_comprobar else R.drawable.ic_new_error
    setImageResource(image)
}

@BindingAdapter(value = ["onLoadUrl"])
fun ImageView.onLoadUrl(url: String?) {
    // A null or empty url, or one that validUrl rejects, shows the cargando drawable instead of
    // calling Glide.
    if (url.isNullOrEmpty() || !url.validUrl()) {
        setImageResource(R.drawable.cargando)
    } else {
        // A spinning progress drawable serves as Glide's placeholder until the image arrives.
        val progressDrawable = CircularProgressDrawable(context)
        progressDrawable.strokeWidth = 5f
        progressDrawable.centerRadius = 30f
        progressDrawable.start()
        Glide
            .with(this)
            .load(url)
            .placeholder(progressDrawable)
            .into(this)
    }
}

@BindingAdapter("setTextTitleCase")
fun TextView.setTextTitleCase(text: String) {
    // The whole string is lowercased in the root locale before firstToUpperCase, so all-caps input
    // is also normalized.
    this.text = text.toLowerCase(Locale.ROOT).firstToUpperCase()
}

@BindingAdapter("setAdapter")
fun setAdapter(recyclerView: RecyclerView, adapter: BaseAdapterOld<ViewDataBinding, ListAdapterItem>?) {
    // A null adapter leaves whatever adapter the RecyclerView already has.
    if (adapter != null) {
        recyclerView.setAdapter(adapter)
    }
}

/**
 * A null list is passed on as an empty list, clearing the items; the cast expects a
 * BaseAdapterOld.
 */
@BindingAdapter("submitList")
fun submitList(recyclerView: RecyclerView, list: List<ListAdapterItem>?) {
    (recyclerView.adapter as BaseAdapterOld<ViewDataBinding, ListAdapterItem>?)?.updateData(
        list ?: emptyList()
    )
}

@BindingAdapter("setCustomAdapter")
fun RecyclerView.setCustomAdapter(adapter: BaseAdapter<*, *>?) {
    adapter?.let {
        this.adapter = it
    }
}

@BindingAdapter("setCustomAdapter")
fun Spinner.setCustomAdapter(list: List<Any>?) {
    // A null or empty list leaves the spinner's current adapter untouched.
    if (list == null || list.isEmpty()) return

    // item_spinner serves both the closed view and the dropdown rows.
    val adapter = ArrayAdapter(context, R.layout.item_spinner, list)
    adapter.setDropDownViewResource(R.layout.item_spinner)
    this.adapter = adapter
}

@BindingAdapter("loadData")
fun RecyclerView.loadData(list: List<Any>?) {
    // A null list is ignored, so the adapter keeps its current data.
    if (list == null) return
    (adapter as BaseAdapter<*, Any?>?)?.loadData(list)
}

@BindingAdapter("newItem")
fun RecyclerView.newItem(item: Void?) {
    (adapter as BaseAdapter<*, Any?>?)?.insertData(item)
}

/**
 * The attributes map to the parameters in order, so "configure" supplies countP, the pending
 * count.
 */
@BindingAdapter(value = ["configure", "countS", "countA", "countF", "countPed"])
fun configurePieChart(pie: PieChart, countP: Int, countS: Int, countA: Int, countF: Int, countPed: Int) {
    // Slices show raw counts rather than percentages.
    pie.setUsePercentValues(false )
    pie.description.isEnabled = false
    pie.setExtraOffsets(5f, 10f, 5f,5f)

    pie.dragDecelerationFrictionCoef = 0.9f

    pie.transparentCircleRadius = 61f
    pie.setHoleColor(Color.WHITE)

    pie.animateY(1000, Easing.EasingOption.EaseInOutCubic)

    // The slice order is fixed: pending, sent, annulled, invoiced, orders.
    val yValues = arrayListOf<PieEntry>().apply {
        add(PieEntry(countP.toFloat(), "Pendientes"))
        add(PieEntry(countS.toFloat(), "Enviadas"))
        add(PieEntry(countA.toFloat(), "Anuladas"))
        add(PieEntry(countF.toFloat(), "Facturadas"))
        add(PieEntry(countPed.toFloat(), "Pedidos"))
    }
    val dataSet = PieDataSet(yValues, "")
    dataSet.sliceSpace = 3f
    dataSet.selectionShift = 5f
    // Slice colors come from COLORFUL_COLORS, taken in order.
    dataSet.colors = ColorTemplate.COLORFUL_COLORS.toMutableList()

    val data = PieData(dataSet)
    data.setValueTextSize(10f)
    data.setValueTypeface(Typeface.DEFAULT_BOLD)
    data.setValueTextColor(Color.YELLOW)

    pie.data = data
}
