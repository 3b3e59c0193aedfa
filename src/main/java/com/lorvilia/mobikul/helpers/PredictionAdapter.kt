package com.lorvilia.mobikul.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * The place predictions under an AutoCompleteTextView. Each row shows the item's toString(), as an
 * ArrayAdapter does; the filter keeps every item, since the server has already matched them to
 * the typed text.
 */
class PredictionAdapter(context: Context, private val resource: Int) : BaseAdapter(), Filterable {

    private val inflater = LayoutInflater.from(context)
    private var items: List<Any> = emptyList()

    fun setItems(list: List<Any>) {
        items = list
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(resource, parent, false)
        (view as TextView).text = items[position].toString()
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = items
            results.count = items.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
