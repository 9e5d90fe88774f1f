/*
 * Lets the user take a camera photo, previews it and hands it to observers as a Base64 string. The
 * photo button calls abrirCamara, which has crearImagen create an empty file and store its path in
 * mCurrentPhotoPath before the camera starts. onActivityResult later reads that same path,
 * rewrites the file as a small PNG, keeps a Base64 copy in fotobase and reveals btnContinuar.
 * Continuar posts fotobase through fotoModel, so observers get an empty string unless a photo was
 * processed.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.DialogoFotoBinding

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DialogFoto : DialogFragment() {

    private var binding: DialogoFotoBinding?= null
    private var mCurrentPhotoPath: String? = null
    val fotoModel = MutableLiveData<String>()

    var fotobase = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogoFotoBinding.inflate(inflater,container, false)
        val view = binding!!.root

        // Removing the title bar must happen before the dialog sets its content, so it is done
        // here rather than in onResume.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        binding!!.bntFoto.setOnClickListener {
            binding!!.txtTomarFoto.visibility = View.VISIBLE
            // An IOException is only printed; any other failure, such as no camera app for the
            // intent or a missing pictures directory, reaches onFailure and is shown as a toast.
            kotlin.runCatching {
                try {
                abrirCamara()
               } catch (ex: IOException) {
                       ex.printStackTrace()
                   }
            }.onFailure {
                Toast.makeText(requireContext(),it.message, Toast.LENGTH_LONG).show()
            }
        }

        binding!!.btnCancelar.setOnClickListener {
            dismiss()
        }

        binding!!.btnContinuar.setOnClickListener {
            // postValue delivers on the main thread after this handler returns, so observers get
            // the value while the dialog is already closing.
            dismiss()
            fotoModel.postValue(fotobase)
        }

        return view
    }

    fun reducirTamanoYConvertirABase64(bitmap: Bitmap, calidad: Int = 50): String {
        // The output is always 500x800, whatever the source aspect ratio; PNG is lossless, so the
        // size reduction comes from this scaling, not from calidad.
        val bitmapReducido = Bitmap.createScaledBitmap(bitmap, 500, 800, true)
        val baos = ByteArrayOutputStream()
        bitmapReducido.compress(Bitmap.CompressFormat.PNG, calidad, baos)
        val bytes = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }


    fun decodificarBase64ABitmap(base64String: String): Bitmap {
        val bytes = Base64.decode(base64String, Base64.DEFAULT)

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }



    override fun onResume() {
        super.onResume()
        // The window exists by onResume, so it can be sized here; the transparent background lets
        // the layout's own background show while the window fills the screen.
        val dialog = dialog!!
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val window = dialog.window!!
        val layoutParams = WindowManager.LayoutParams()
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = width
        layoutParams.height = height
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    private fun abrirCamara() {
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var fotoFile: File? = null
        try {
            fotoFile = crearImagen()
        } catch (ex: IOException) {
            //Error occurred while creating the File
            Log.e("Error", ex.toString())
        }
        if (fotoFile != null) {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws and the click handler shows the error as a toast.
            val photoUri: Uri = FileProvider.getUriForFile(
                requireContext(), "${context?.applicationContext?.packageName}.provider", fotoFile
            )
            i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        startActivityForResult(i, 1)
    }

    private fun crearImagen(): File? {
        // getExternalFilesDir can return null when storage is unavailable; the !! then throws up
        // to the click handler.
        val storageDir = requireActivity().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )!!
        // createTempFile puts a generated number between prefix and suffix, so each capture gets a
        // new, empty file.
        val image = File.createTempFile(
            "foto_",
            ".jpg",
            storageDir
        )
        mCurrentPhotoPath = image.getAbsolutePath()
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        kotlin.runCatching {
            try {
                // decodeFile returns null when the file is still empty, for example after a
                // cancelled capture; the width access then throws and runCatching absorbs it
                // silently.
                val foto_borrar = BitmapFactory.decodeFile(mCurrentPhotoPath)
                val girar = Matrix()
                girar.postRotate(90F)
                val originalW = foto_borrar.width.toFloat()
                val originalH = foto_borrar.height.toFloat()
                val aspectRatio = originalW / originalH
                //-- nuevo ancho de la foto
                val newWidth = 100
                //-- nueva altura de la foto en base a la proporción original
                val newHeight = (800 / aspectRatio).toInt()

                //-- modificación del ancho y altura + aspectRatio
                val foto_reducida = Bitmap.createScaledBitmap(foto_borrar,
                    newWidth, newHeight, false)
                val outputStream = FileOutputStream(mCurrentPhotoPath)
                foto_reducida.compress(Bitmap.CompressFormat.PNG, 60, outputStream)
                outputStream.close()


                // fotobase and the preview come from the full decoded photo, not foto_reducida, so
                // the posted image is the 500x800 version.
                fotobase = reducirTamanoYConvertirABase64(foto_borrar)
                binding!!.imgFoto.setImageBitmap(foto_borrar)
                binding!!.btnContinuar.visibility = View.VISIBLE
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }.onFailure {
            it.message
        }

    }
}
