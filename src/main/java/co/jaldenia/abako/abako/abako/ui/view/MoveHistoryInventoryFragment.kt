/*
 * Screen that lists past inventory moves and turns a share tap into a PDF sent through the system
 * share sheet. Once the activity exists, it asks MoveInventoryViewModel to load moves and feeds
 * each emitted list into the adapter. A tap first tries to fetch the business logo with Glide.
 * Whether or not that succeeds, it then builds the PDF from the advisor's name and the seller's
 * legal data and offers it through a FileProvider content URI. The tapped record itself is not
 * read when building the PDF.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.MoveInventoryViewModel
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync
import co.jaldenia.abako.abako.databinding.FragmentHistoryInventoryBinding
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.pdf.GeneratePdfInvoice
import co.jaldenia.abako.abako.pdf.PdfData
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.common.data.old.UsuarioResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class MoveHistoryInventoryFragment : Hilt_MoveHistoryInventoryFragment(), IOnClickListener {

    /**
     * Built with this fragment as its click listener, so share taps arrive in onClick.
     */
    private val moveHistoryInventoryAdapter = MoveHistoryInventoryAdapter(this)
    private lateinit var binding: FragmentHistoryInventoryBinding
    private lateinit var viewModel: MoveInventoryViewModel

    companion object {
        fun newInstance(): MoveHistoryInventoryFragment {
            return MoveHistoryInventoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryInventoryBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MoveInventoryViewModel::class.java)
        // Starts the load; results arrive through moveInventoryModel below.
        viewModel.getMoveInventory()

        binding.history.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            adapter = moveHistoryInventoryAdapter
        }
        // Observed with the fragment as lifecycle owner; each emission replaces the adapter's
        // whole list and gives it the current Context.
        viewModel.moveInventoryModel.observe(this) { inventory ->
            moveHistoryInventoryAdapter.onLoad(inventory, requireContext())
        }
    }

    override fun <T> onClick(item: T, type: String) {
        var logoUrl: String? = null
        // Any failure reading the business record leaves logoUrl null, so the PDF is made without
        // a logo.
        try {
            val negocio: Negocio? = NegocioDTO().negocio
            if (negocio != null) {
                logoUrl = negocio.logoUrl
            }
        } catch (_: Exception) { }
        if (!logoUrl.isNullOrEmpty() && logoUrl.validUrl()) {
            // The logo loads asynchronously via submit(); the PDF is built from the listener, with
            // the bitmap on success or without a logo on failure.
            Glide.with(requireContext())
                .asBitmap()
                .load(logoUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        generatePdf(null)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        generatePdf(resource)
                        // Returning true marks the resource as handled, so the request's target is
                        // not notified.
                        return true
                    }
                }).submit()
        } else {
            generatePdf()
        }
    }

    /**
     * Produces nothing unless an advisor name is found: a missing user or empty name raises an
     * exception whose message is shown in an alert titled Validación, and nombre is cleared so the
     * rest is skipped.
     */
    private fun generatePdf(logo: Bitmap? = null) {
        var nombre: String? = null
        try {
            val usuario: UsuarioResponse? = UsuarioDTO().usuario
            nombre = usuario?.nombre
            if (nombre.isNullOrEmpty()) throw Exception("No se obtuvo nombre del asesor.")
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnNegative() {}

                    override fun btnNeutral() {}

                    override fun btnPositive() {}
                }, e.message.validException(), "Validación",
                btnPositiveTitle = "Aceptar",
            )
            nombre = null
        }
        if (nombre != null) {
            // Obtenemos datos del vendedor
            val vendedor: LegalesSync? = if (App.myDbHelper.selectLegales() != null &&
                App.myDbHelper.selectLegales().size > 0) {
                // Takes the first stored legal record as the seller; with no rows, vendedor is
                // null and the company fields of PdfData keep their defaults.
                App.myDbHelper.selectLegales().get(0)
            } else null
            val pdfData = PdfData().also {
                it.pdfName = "movimientos.pdf"
                it.asesor = nombre
                it.logo = logo
            }
            // Rellenamos el postdata
            if (vendedor != null) {
                // A null business name becomes an empty string; the other fields are copied as
                // they are.
                pdfData.nameEmp = vendedor.razonSocial ?: ""
                pdfData.nitEmp = vendedor.nit
                pdfData.dirEmp = vendedor.direccion
                pdfData.telEmp = vendedor.telefono
            }
            val file = GeneratePdfInvoice(requireContext()).generateMove(pdfData)
            // The written file is exposed under the authority "<package>.provider"; if the URI
            // cannot be made, the share is dropped without any message.
            val uriFile: Uri = try {
                FileProvider.getUriForFile(
                    requireContext(),
                    "${context?.applicationContext?.packageName}.provider",
                    file
                )
            } catch (_: Exception) { return }
            // Installs a VM policy built from an empty builder, which enables no checks and
            // replaces whatever VM policy the process had.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val sharingIntent = Intent(Intent.ACTION_SEND)
            // Sent as a generic binary stream attached through EXTRA_STREAM, and offered in a
            // chooser titled by the compartir string.
            sharingIntent.type = "application/octet-stream"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uriFile)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.compartir)))
        }
    }

}
