/*
 * Shows one workshop record either as a photo or as a looping video, read from the app's external
 * files directory under a name taken from registros.getIdtipo(). The record must be set through
 * setRegistros or the public field before the view is created. The type "foto" selects the image
 * view and any other type selects the video view. Video setup is deferred briefly after the view
 * is inflated, and saving state stores the playback position and pauses the video.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Registros;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class FragmentRegistroVideo extends Fragment {

    public Registros registros;

    public ImageView fotoVista;
    public VideoView videoVista;
    private int position = 0;
    private MediaController mediaController;

    /**
     * Options-menu participation is switched on in the constructor, so it applies to every
     * instance.
     */
    public FragmentRegistroVideo() {
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_registro_taller_video, container, false);
        fotoVista = (ImageView) view.findViewById(R.id.fotoVista);
        videoVista = (VideoView) view.findViewById(R.id.videoVista);

        // The match is exact and case-sensitive, and a null type throws here.
        if(registros.getTipo().equals("foto")){
            fotoVista.setVisibility(View.VISIBLE);
            videoVista.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions();
            options.centerCrop();

            String url = "";

            // E.g. an idtipo of 7 gives ".../7.jpg" in the external files directory.
            url = getActivity().getExternalFilesDir(null) + "/"+registros.getIdtipo()+".jpg";
            File file = new File(url);
            if(file.exists()){
                Glide.with(getActivity()).load(getActivity().getExternalFilesDir(null) + "/"+registros.getIdtipo()+".jpg").apply(options).into(fotoVista);
            }else{
                Glide.with(getActivity()).load(getActivity().getExternalFilesDir(null) + "/"+registros.getIdtipo()+".jpg").apply(options).into(fotoVista);
            }
        }else{
            fotoVista.setVisibility(View.GONE);
            videoVista.setVisibility(View.VISIBLE);
            // The controller is anchored to the video view so that its controls appear over the
            // video.
            mediaController = new MediaController(getActivity());
            mediaController.setAnchorView(videoVista);
            videoVista.setMediaController(mediaController);
            // The no-argument Handler posts to the calling thread's looper, so setUpVideoView runs
            // on the UI thread 100 ms after this point.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUpVideoView();

                }
            }, 100);
        }
        return view;
    }

    public Registros getRegistros() {
        return registros;
    }

    public void setRegistros(Registros registros) {
        this.registros = registros;
    }

    private void setUpVideoView() {
        // Installs a new MediaController, replacing the one attached in onCreateView.
        MediaController mediaController = new MediaController(getActivity());
        videoVista.setMediaController(mediaController);
        try {
            // The video path is ".../<idtipo>.mp4", passed through Uri.parse as a plain file path;
            // any exception is only logged.
            videoVista.setVideoURI(Uri.parse(getActivity().getExternalFilesDir(null) + "/"+registros.getIdtipo()+".mp4"));
            videoVista.requestFocus();
        }catch (Exception e){
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        // Once prepared, the listener below decides whether playback starts.
        videoVista.setOnPreparedListener(videoViewListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current playback position under the key "Position" and pauses the video.
        outState.putInt("Position",videoVista.getCurrentPosition());
        videoVista.pause();
    }

    private MediaPlayer.OnPreparedListener videoViewListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // The video loops; it starts playing when position is 0 and is paused otherwise.
            mediaPlayer.setLooping(true);
            if(position == 0){
                videoVista.start();
            }else{
                videoVista.pause();
            }
        }
    };
}
