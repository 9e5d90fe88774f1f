/*
 * Shows the activity_scanner_qractivity layout. onCreate inflates it through view binding and
 * makes the binding's root the content view, which replaces the layout set just before.
 */
package co.jaldenia.abako.abako.printer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.ActivityScannerQractivityBinding

class ScannerQRActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScannerQractivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_qractivity)

        binding = ActivityScannerQractivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
