/*
 * Lists video templates with a thumbnail, a name, a play card and a create button. Binding
 * attaches a ProcessClickListener for create, which starts the overlay download through processor.
 * It also attaches a PlayClickListener for play, which counts taps in prefs, may show
 * interstitialAd, and then calls startEditor. startEditor opens VideoPlayerActivity with the
 * item's video, path, overlay and name. ButterKnife fills the holder's views in its constructor.
 */
package com.belnolia.exampledemo.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.VideoPlayerActivity;
import com.belnolia.exampledemo.callback.DownloadListener;
import com.belnolia.exampledemo.common.AppConstants;
import com.belnolia.exampledemo.common.ConfigHelper;
import com.belnolia.exampledemo.model.video.VideoItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.DataObjectHolder> {
    public List<VideoItem> videos;
    Context context;
    InterstitialAd interstitialAd;
    ConfigHelper prefs;
    DownloadListener processor;
    /**
     * Working copy of the "numClick" preference. PlayClickListener reloads it from prefs on every
     * tap, so the initial 0 is replaced before it is used.
     */
    int clickCount = 0;

    public VideoListAdapter(List<VideoItem> myDataset, Context context, InterstitialAd interad, DownloadListener downloadListener, ConfigHelper configHelper) {
        this.videos = myDataset;
        this.context = context;
        this.prefs = configHelper;
        this.interstitialAd = interad;
        this.processor = downloadListener;
    }

    @Override
    public VideoListAdapter.DataObjectHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Inflates with the adapter's context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the view itself.
        return new DataObjectHolder(LayoutInflater.from(context).inflate(R.layout.vccvnvbndf, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.DataObjectHolder dataObjectHolder, final int position) {
        final DataObjectHolder dataObjectHolder2 = (DataObjectHolder) dataObjectHolder;
        // Set on every bind because holders are reused.
        dataObjectHolder2.flVideoView.setVisibility(View.VISIBLE);
        Glide.with(context).load(videos.get(position).thumbnail).into(dataObjectHolder2.videoImage);
        dataObjectHolder2.videoName.setText(videos.get(position).name);
        // Both listeners are recreated on every bind and capture this position. The create
        // listener also captures this holder, so the progress views it shows belong to the row
        // that was tapped.
        dataObjectHolder2.txtCreate.setOnClickListener(new ProcessClickListener(this, position, dataObjectHolder2));
        dataObjectHolder2.cardPlay.setOnClickListener(new PlayClickListener(this, position));
    }

    /**
     * Static so the listeners can call it with their adapter, and position must index videos. The
     * name is written to the static AppConstants.videoName before the activity starts, and it is
     * also passed as the "name" extra.
     */
    static void startEditor(VideoListAdapter videoListAdapter, int position) {
        AppConstants.videoName = videoListAdapter.videos.get(position).name;
        Intent intent = new Intent(videoListAdapter.context, VideoPlayerActivity.class);
        intent.putExtra("video", videoListAdapter.videos.get(position).video);
        intent.putExtra("path", videoListAdapter.videos.get(position).path);
        intent.putExtra("overlay", videoListAdapter.videos.get(position).overlay);
        intent.putExtra("name", videoListAdapter.videos.get(position).name);
        videoListAdapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * True when there is an active network that is connected or connecting. False when there is no
     * active network. getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Row holder whose annotated fields ButterKnife fills through
     * VideoListAdapter$DataObjectHolder_ViewBinding. The fields are package-private so that class
     * can assign them.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_play)
        CardView cardPlay;

        @BindView(R.id.cv_progress)
        CircularProgressIndicator cvProgress;

        @BindView(R.id.fl_videoView)
        FrameLayout flVideoView;

        @BindView(R.id.ll_process)
        LinearLayout llProcess;

        @BindView(R.id.txt_create)
        TextView txtCreate;

        @BindView(R.id.video_image)
        ImageView videoImage;

        @BindView(R.id.video_name)
        TextView videoName;

        public DataObjectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
