/*
 * Dialog fragment showing a TimePickerDialog that starts at the hour and minute read when the
 * fragment is constructed. The chosen time goes to the listener given to newInstance. The final
 * false argument puts the picker in 12-hour mode.
 */
package co.jaldenia.abako.abako.base

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class TimePickerFragment : DialogFragment() {

    private var timeObserver: TimePickerDialog.OnTimeSetListener? = null

    private var hour: Int     = 0
    private var minute: Int   = 0

    init {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23, the range the dialog expects for its hour.
        hour         = calendar.get(Calendar.HOUR_OF_DAY)
        minute       = calendar.get(Calendar.MINUTE)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TimePickerDialog(requireActivity(), timeObserver, hour, minute, false)
    }

    companion object {
        /**
         * timeObserver is set only here, so a fragment created any other way, including one the
         * system recreates, has a null listener.
         */
        fun newInstance(
            observer: TimePickerDialog.OnTimeSetListener
        ) = TimePickerFragment().apply {
            timeObserver = observer
        }
    }
}
