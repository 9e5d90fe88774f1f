/*
 * Fragment that inflates fragment_main_doc, enables its options menu and adds a single sync icon
 * to the app bar. It also registers as a ZXing scanner result handler.
 */
package co.jaldenia.abako.abako.presentation.mainDocFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseFragmentOld

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class MainDocFragment : BaseFragmentOld(), ZXingScannerView.ResultHandler {

    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_main_doc, container, false)
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment, so
        // the sync item would not appear.
        setHasOptionsMenu(true)
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val returnItem = menu.add("")
        // ALWAYS keeps the item on the bar as an icon instead of moving it into the overflow menu.
        returnItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        returnItem.setIcon(R.drawable.ic_sync_black_24dp)
        returnItem.setOnMenuItemClickListener {
            // Returning true marks the click as consumed, so it is not also passed on to
            // onOptionsItemSelected.
            return@setOnMenuItemClickListener true
        }
    }

    override fun handleResult(rawResult: Result?) {

    }
}
