/*
 * Shows workshop records as thumbnails in a RecyclerView, and picks for each record a video or
 * photo path by comparing its tipo with "video" and "foto". Media files are found in the app's
 * external files directory under the record's idtipo plus ".mp4" or ".jpg". Videos get a decoded
 * frame and a visible play overlay, while photos are loaded from their path by Glide. Tapping
 * either the thumbnail or the overlay opens a FragmentRegistroVideo for that record through
 * MetodosTaller.fragmentVista. The adapter also keeps a MediaPlayer for playSong and wraps start
 * and stop calls on a VideoView that the caller supplies.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Registros;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.fragments.taller.FragmentRegistroVideo;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class AdapRecyTallerRegistros extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so positions from RecyclerView index straight into the
     * caller's list.
     */
    private List<Registros> registros;
    private DBHelper mydb = DBHelper.getInstance();
    private View.OnClickListener onClicklistenertipo;
    private Activity activity;
    private Double IdSeleccion;
    /**
     * Only playSong assigns this, and it is reused across calls so a playing track can be stopped
     * before the next one starts.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The activity supplies the external files directory, the Glide context and the host for
     * fragment navigation.
     */
    public AdapRecyTallerRegistros(List<Registros> registros, View.OnClickListener onClicklistenertipo, Activity activity) {
        this.registros = registros;
        this.onClicklistenertipo = onClicklistenertipo;
        this.activity=activity;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_registro_taller_reclyer, viewGroup, false);
        return new clienteViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final Registros registro = getItem(position);
            final clienteViewHolder holderSubCatalog = (clienteViewHolder) holder;


          // A record whose tipo matches neither branch leaves the recycled holder's image and
          // overlay as the earlier record set them.
          if (registro.getTipo().equals("video"))
          {
              holderSubCatalog.play.setVisibility(View.VISIBLE);
              MediaPlayer mp = new MediaPlayer();

              mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                  @Override
                  public void onCompletion(MediaPlayer mp) {

                  }
              });
              mp.release();
              RequestOptions options = new RequestOptions();
              options.centerCrop();
                     // If getIdtipo() returns 42, the path is the external files directory
                     // followed by "/42.mp4".
                     Uri videoUri = Uri.parse(activity.getExternalFilesDir(null) + "/" + registro.getIdtipo() + ".mp4");
// The frame is decoded on the binding thread, and the bitmap can be null when the video can't be
// read.
Bitmap bMap= ThumbnailUtils.createVideoThumbnail(String.valueOf(videoUri.getPath()), 1);
              // The bitmap is wrapped as a drawable so Glide can apply centerCrop to an in-memory
              // image.
              BitmapDrawable ob = new BitmapDrawable(bMap);
              Glide.with(activity).load(ob).apply(options).into(holderSubCatalog.fotoVista);

          }
          if (registro.getTipo().equals("foto"))
          {
              // Holders are recycled, so the overlay has to be hidden here or a row that last
              // showed a video would keep it.
              holderSubCatalog.play.setVisibility(View.GONE);
              RequestOptions options = new RequestOptions();
              options.centerCrop();

              String path = activity.getExternalFilesDir(null) + "/" + registro.getIdtipo() + ".jpg";
              File archivo = new File(path);
              boolean bo = archivo.exists();
              Glide.with(activity).load(activity.getExternalFilesDir(null) + "/" + registro.getIdtipo() + ".jpg").apply(options).into(holderSubCatalog.fotoVista);

          }



           // Both listeners are replaced on every bind, so the captured registro always matches
           // this position.
           holderSubCatalog.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentRegistroVideo fragmentRegistroTaller = new FragmentRegistroVideo();
                    fragmentRegistroTaller.setRegistros(registro);
                    MetodosTaller.fragmentVista(fragmentRegistroTaller,activity);

                }
            });
            holderSubCatalog.fotoVista.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentRegistroVideo fragmentRegistroTaller = new FragmentRegistroVideo();
                    fragmentRegistroTaller.setRegistros(registro);
                    MetodosTaller.fragmentVista(fragmentRegistroTaller,activity);

                }
            });
        }
    }




    /**
     * No bounds check is made here, because RecyclerView only asks for positions below
     * getItemCount.
     */
    private Registros getItem(int position) {
        return registros.get(position);
    }

    @Override
    public int getItemCount() {
        return registros.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only fotoVista and play are looked up from the layout, and the other fields stay null.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public ImageButton imaTipo;
public TextView nomTipo;
        public RelativeLayout con;
        public RecyclerView recycler;
        private ImageView fotoVista;
        private RelativeLayout play;

        public clienteViewHolder(View v) {
            super(v);
            fotoVista = (ImageView) v.findViewById(R.id.fotoVista);
            play= (RelativeLayout) v.findViewById(R.id.play);
        }
    }
    /**
     * A player that is still playing is stopped before a new one is created from the URI and
     * started.
     */
    private void playSong(String song) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop(); // you should release it as well here
        }

        mediaPlayer = MediaPlayer.create(activity, Uri.parse(song));
        mediaPlayer.start();

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
    }
    /**
     * Returning true tells MediaPlayer the error was handled, so it won't go on to call the
     * completion listener.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return true;
        }
    };

/**
 * Starts playback of the caller's VideoView, which needs a video source set beforehand.
 */
public void start(View view, VideoView vv){
    vv.start();
}
    /**
     * Stops playback on the caller's VideoView.
     */
    public void stop(View view,VideoView vv){
        vv.stopPlayback();
    }


}
