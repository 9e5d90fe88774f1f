/*
 * Lets the user take a photo with the camera app, shows it, and hands a Base64 PNG of it to
 * observers of fotoModel. The Foto button creates a temporary file under the app's external
 * pictures folder and records its path in mCurrentPhotoPath. It then launches the capture intent,
 * pointing at that file through a FileProvider. onActivityResult reads the same path back, so the
 * file has to exist before the camera starts. The encoded string stays in fotobase until Continuar
 * dismisses the dialog and posts it.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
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
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.DialogoFotoServicioBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DialogFotoServicios : DialogFragment() {

    private var binding: DialogoFotoServicioBinding? = null
    /**
     * Holds the Base64 text of the last photo; until onActivityResult succeeds, Continuar posts
     * this initial value.
     */
    var fotobase: String = ""
    val fotoModel = MutableLiveData<String>()
    private var mCurrentPhotoPath: String? = null



    companion object {

        fun newInstance(): DialogFotoServicios {

            return DialogFotoServicios()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {

        // do nothing
        // Do not call super()
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = DialogoFotoServicioBinding.inflate(inflater, container, false)
        val view: View = binding!!.getRoot()

        val window: Window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)

        binding!!.bntFoto.setOnClickListener{

            binding!!.txtTomarFoto.visibility = View.VISIBLE


            // An IOException from abrirCamara is only printed; any other failure, such as an
            // IllegalArgumentException from FileProvider, reaches onFailure and is shown as a
            // toast.
            runCatching {
                try {
                    abrirCamara()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }.onFailure {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }

        }

        binding!!.btnCancelar.setOnClickListener {
            dismiss()
        }

        binding!!.btnContinuar.setOnClickListener {

            dismiss()
            this.fotoModel.postValue(this.fotobase)

        }

        return view
    }

    override fun onResume() {
        super.onResume()
        val window: Window = dialog!!.getWindow()!!
        val size = WindowManager.LayoutParams()
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Store the current layout
        size.copyFrom(window.getAttributes())
        // Set your heights and width
        size.width = WindowManager.LayoutParams.MATCH_PARENT
        size.height = WindowManager.LayoutParams.MATCH_PARENT
        // Set the layout
        window.setAttributes(size)
        window.setGravity(Gravity.CENTER)
    }

    @Throws(IOException::class)
    private fun abrirCamara() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If the file can't be created, the error is logged and the camera is still launched, just
        // without an output Uri.
        var photoFile = try {
            crearImagen()
        } catch (e: IOException) {
            Log.e("Error", e.toString())
            null
        }
        //Si el archivo fue creado, entonces lo mandamos como output extra en la actividad
        if (photoFile != null) {
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "${context?.applicationContext?.packageName}.provider",
                photoFile
            )
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        startActivityForResult(pictureIntent, 1)
    }

    private fun crearImagen():File{
        val storageDir: File = requireActivity() .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile puts a unique number between prefix and suffix, so each capture gets a
        // new file instead of replacing the last one.
        return File.createTempFile("foto_",".jpg",storageDir).apply {
            mCurrentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        runCatching {
            try {

                val bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                val matrix = Matrix()
                matrix.postRotate(90F)
                // Width is fixed at 100, and height is 800 divided by the aspect ratio: a
                // 4000x3000 photo gives 800 / 1.333 = 600, so the file becomes a 100x600 image.
                val reducedBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (100),
                    (800 / (bitmap.width.toFloat() / bitmap.height)).toInt(),
                    false)
                // The reduced image overwrites the camera's file at the same path, written as PNG
                // even though the name ends in .jpg.
                val out = FileOutputStream(mCurrentPhotoPath)
                reducedBitmap.compress(
                    Bitmap.CompressFormat.PNG,(60),out)
                out.close()
                // Si todo es correcto, decodificamos la foto y la mostramos en el imageView


                fotobase = reducirTamanoYConvertirABase64(bitmap)


                binding!!.imgFoto.setImageBitmap(bitmap)
                binding!!.btnContinuar.visibility = View.VISIBLE


            } catch (exception: FileNotFoundException) {
                exception.printStackTrace()
            }catch(ioException: IOException){
                ioException.printStackTrace()
            }
        }.onFailure {
            it.message
        }
    }

    /**
     * Always scales to 500x800 whatever the source's aspect ratio, compresses as PNG with the
     * given quality, and encodes with Base64.DEFAULT, which wraps the text into lines.
     */
    fun reducirTamanoYConvertirABase64(bitmap: Bitmap, calidad: Int = 50, ): String {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 500, 800, true)
        val byteArrayOutputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, calidad, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT)
    }

    fun decodificarBase64ABitmap(base64String: String): Bitmap {
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }


}
