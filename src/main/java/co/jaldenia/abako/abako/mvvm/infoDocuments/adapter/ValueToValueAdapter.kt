/*
 * Shows a list of DataBina items as rows of two labels, one row per item. Each bind puts value1
 * and value2 into the two labels and colors both gray.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.views.DataBina

/**
 * The data list is only read by index, and getItemCount returns its size, so the positions
 * RecyclerView binds stay within the list.
 */
class ValueToValueAdapter(private val data: List<DataBina>):RecyclerView.Adapter<ValueToValueAdapter.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val lbl1: TextView = view.findViewById(R.id.lbl1)
        val lbl2: TextView = view.findViewById(R.id.lbl2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueToValueAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.layout_value_value_horizontal, parent, false))

    }

    override fun onBindViewHolder(holder: ValueToValueAdapter.ViewHolder, position: Int) {
        val item = data[position]
        // The gray is resolved from resources through each label's own context on every bind.
        // Every row therefore gets the same color, whatever the layout declares.
        holder.lbl1.setTextColor(ContextCompat.getColor(holder.lbl1.context, R.color.color_gris3))
        holder.lbl1.text = item.value1
        holder.lbl2.setTextColor(ContextCompat.getColor(holder.lbl2.context, R.color.color_gris3))
        holder.lbl2.text = item.value2
    }

    override fun getItemCount(): Int = data.size
}
