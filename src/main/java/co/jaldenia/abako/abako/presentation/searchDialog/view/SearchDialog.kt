/*
 * Shows a full-width dialog where the user filters a preset list of Search entries by name and
 * picks one. setSearches must be called before the view is created, because onCreateView loads
 * that lateinit list at once. Text typed in the SearchView narrows the list through onLoad, which
 * feeds the adapter and updates the count label, and the adapter passes taps to the listener.
 */
package co.jaldenia.abako.abako.presentation.searchDialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.presentation.searchDialog.adapter.SearchAdapter
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search
import java.util.Locale

class SearchDialog(private val listener: ISearchCallback? = null) : DialogFragment() {

    private lateinit var searches: List<Search>
    private lateinit var adapter: SearchAdapter
    private lateinit var lblCount: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (rotation, process restore) has neither its list nor its
        // listener, so it closes.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_search_old, container, false)
        val searchView = root.findViewById<android.widget.SearchView>(R.id.searchView)
        lblCount = root.findViewById(R.id.lblCount)
        val rcSearch = root.findViewById<RecyclerView>(R.id.rcSearch)

        // The adapter gets the same listener, so row taps go straight to the caller.
        adapter = SearchAdapter(listener!!)
        val layoutManager = LinearLayoutManager(rcSearch.context, RecyclerView.VERTICAL, false)
        rcSearch.layoutManager = layoutManager
        rcSearch.adapter = adapter

        searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Needs two or more characters and then does a case-insensitive substring match on
                // the name in the default locale, e.g. "an" matches "Juan"; shorter text shows a
                // toast and returns false.
                if (p0 != null && p0.length >= 2) {
                    onLoad(searches.filter { it.nombre.toLowerCase(Locale.getDefault())
                            .contains(p0.toLowerCase(Locale.getDefault()))}.toMutableList())
                }else{
                    Toast.makeText(context, "Debe digitar minimo 2 letras", Toast.LENGTH_LONG).show()

                    return false
                }

                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // Filters live from two characters on, and clearing the field restores the full
                // list; a single character leaves the shown list unchanged.
                if (p0 != null && p0.length >= 2) {
                    onQueryTextSubmit(p0)

                }else if (p0 != null && p0.isEmpty()) {
                    onLoad()
                }

                return true
            }

        })


        onLoad()

        return root
    }

    /**
     * Defaults to the full list, and the count label always shows the size of the list passed in.
     */
    private fun onLoad(searches: List<Search> = this.searches) {
        adapter.onLoad(searches)
        lblCount.text = getString(R.string.count_regs, searches.size.toString())
    }

    fun setSearches(searches: List<Search>) {
        this.searches = searches
    }

    override fun onResume() {
        super.onResume()
        // Widens the window to full width on each resume, with height following the content.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }
}
