/*
 * RecyclerView adapter for a list of saved videos given as path strings. Each bound row shows a
 * thumbnail loaded from its path and the file name after the last slash. It also gets open, share
 * and delete listeners that hold the adapter and the row position. Those listeners read the
 * adapter's context, path list and interstitial ad, and openVideo is the open step the open
 * listener calls.
 */
package com.belnolia.exampledemo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.photoslideshow.lovephotovideomaker.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Name worked out in onBindViewHolder; it is overwritten on every bind.
     */
    String currentName;
    Context context;
    private Dialog loadingDialog;
    InterstitialAd interstitialAd;
    /**
     * videoNames and videoPaths both refer to the one list passed to the constructor, so a removal
     * through videoNames also shrinks what getItemCount and the share and open listeners see.
     */
    ArrayList<String> videoNames;
    ArrayList<String> videoPaths;

    /**
     * Also prepares a non-cancelable loading dialog whose window background is made transparent.
     */
    public VideoAdapter(Context context, AdapterHostContract host, ArrayList<String> videos, InterstitialAd mInterstitialAd) {
        this.context = context;
        this.videoPaths = videos;
        this.videoNames = videos;
        new SparseBooleanArray(this.videoNames.size());
        this.interstitialAd = mInterstitialAd;
        this.loadingDialog = new Dialog(context);
        this.loadingDialog.setContentView(R.layout.syshjdhjda);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public int getItemCount() {
        // Counts videoPaths, the same list as videoNames, so after a delete and
        // notifyDataSetChanged the list shows one row fewer.
        return this.videoPaths.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.erwfgdsbhs, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Glide loads a frame from the file path in the background and sets it on the thumbnail
        // view.
        Glide.with(this.context).load(this.videoPaths.get(position)).into(holder.thumbnailView);
        // New listeners are made on every bind so each one holds the position the holder is bound
        // to now.
        holder.itemView.setOnClickListener(new VideoOpenClickListener(this, position));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File mediaStorageDir = new File(root + "/LyricalVideoStatus");
        File newFile = new File(mediaStorageDir, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        newFile.renameTo(newFile);
        this.currentName = this.videoNames.get(position);
        // 47 is the char code of '/', so this keeps the text after the last slash; for example
        // "/sdcard/x/clip.mp4" gives "clip.mp4", and a path with no slash stays whole because
        // lastIndexOf returns -1.
        this.currentName = this.currentName.substring(this.currentName.lastIndexOf(47) + 1);
        holder.sizeView.setText(this.currentName);
    }

    /**
     * Opens the path at the given position through an ACTION_VIEW chooser with a video MIME type;
     * if no activity can take it, a toast is shown instead of letting the exception escape.
     */
    static void openVideo(VideoAdapter adapter, int position) {
        Intent pptIntent = new Intent("android.intent.action.VIEW");
        pptIntent.setDataAndType(Uri.parse(adapter.videoPaths.get(position)), "video/*");
        Intent FinalIntent = Intent.createChooser(pptIntent, "Choose an application to open with :");
        try {
            adapter.context.startActivity(FinalIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "Sorry video can not play", Toast.LENGTH_LONG).show();
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        ImageView shareButton;
        ImageView thumbnailView;
        TextView sizeView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.thumbnailView = (ImageView) itemView.findViewById(R.id.iv_creationimage);
            this.shareButton = (ImageView) itemView.findViewById(R.id.imgShare);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.imgDelete);
            this.sizeView = (TextView) itemView.findViewById(R.id.img_size);
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    /**
     * Declares no methods; the constructor takes an implementation of it as its host argument.
     */
    public interface AdapterHostContract {
    }
}
