/*
 * Hosts a screen with one text view that mirrors the text LiveData of SlideshowViewModel. The
 * binding exists only between onCreateView and onDestroyView.
 */
package co.jaldenia.abako.delivery.view.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.delivery.databinding.FragmentSlideshowBinding

class SlideshowFragment : Fragment() {

    private var _binding: FragmentSlideshowBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val slideshowViewModel =
            ViewModelProvider(this).get(SlideshowViewModel::class.java)

        _binding = FragmentSlideshowBinding.inflate(inflater, container, false)

        val root: View = binding.root

        val textSlideshow: TextView = binding.textSlideshow
        // Observing with viewLifecycleOwner ties updates to the view, so they stop once the view
        // is destroyed. Each recreated view registers a fresh observer rather than piling extra
        // ones onto the fragment.
        slideshowViewModel.text.observe(viewLifecycleOwner) {
            textSlideshow.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
