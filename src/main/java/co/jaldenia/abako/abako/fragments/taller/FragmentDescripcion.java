/*
 * Shows one workshop service: its name, details, price with tax and a picture read from local
 * storage. The service must be passed through setServicioTaller before the view is created, since
 * onCreateView reads it straight away. The fragment also registers itself with AppViewTaller and
 * hides the activity toolbar.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.DecimalFormat;

public class FragmentDescripcion extends BaseFragment {
    public ServicioTaller servicioTaller;

    public TextView nombreServicio;
    public TextView valorServicio;
    public ImageView imagenServicio;
    public TextView detalles;
    public CardView cardServicio;

    public ServicioTaller getServicioTaller() {
        return servicioTaller;
    }

    public void setServicioTaller(ServicioTaller servicioTaller) {
        this.servicioTaller = servicioTaller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_descripcion_servicio, container, false);
        setupToolbar(getActivity());
        ((TallerActivity)getActivity()).toolbar.setVisibility(View.GONE);
        AppViewTaller.setFragmentDescripcion(this);
        DecimalFormat formatea = new DecimalFormat("#,###");
        nombreServicio = (TextView) view.findViewById(R.id.nombreServicio);
        valorServicio = (TextView) view.findViewById(R.id.valorServicio);
        imagenServicio = (ImageView) view.findViewById(R.id.imagenServicio);
        detalles = (TextView)view.findViewById(R.id.detalles);
        detalles.setText(servicioTaller.getCar());
        nombreServicio.setText(servicioTaller.getNombre());
        // Value and IVA are both numeric strings added before formatting: 10000 and 1900 give
        // 11900, shown as "$ 11,900" where the default locale groups digits with commas.
        valorServicio.setText("$ "+formatea.format(Double.parseDouble(servicioTaller.getValor())+Double.parseDouble(servicioTaller.getIva())));

        File file;
        // Numeric codes are truncated to an integer for the file name, so "123.0" maps to 123.jpg;
        // other codes are used as they are, for example AB-1.jpg.
        if(isNumeric(servicioTaller.getCodigo())){
            file = new File("/storage/emulated/0/articulosAbako/"+(int)Double.parseDouble(servicioTaller.getCodigo())+".jpg");
        }else{
            file = new File("/storage/emulated/0/articulosAbako/"+servicioTaller.getCodigo()+".jpg");
        }
        // An existing picture is loaded by Glide and center-cropped; if the file is missing, the
        // placeholder drawable is shown.
        if (file.exists())
        {
            Uri uri = Uri.fromFile(file);

            RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide.with(getContext()).load(uri).apply(options).into(imagenServicio);
        }
        else
        {
            imagenServicio.setImageDrawable(getContext().getDrawable(R.drawable.cargando));
        }

        return view;
    }

    /**
     * True when Double.parseDouble accepts the text, so values such as "12.5" or "1e3" count as
     * numeric.
     */
    public static boolean isNumeric(String cadena){

        boolean resultado;

        try {
            Double.parseDouble(cadena);
            resultado = true;
        } catch (NumberFormatException excepcion){
            resultado = false;
        }

        return resultado;
    }
}
