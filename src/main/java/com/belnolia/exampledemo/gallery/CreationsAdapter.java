/*
 * Shows saved creations as thumbnails, each with play, share and delete actions handled by small
 * listener classes that get this adapter and the row position. Play stores the row in
 * selectedPosition and calls showAdThenOpen. That method either shows the interstitial and leaves
 * AdCloseCallback to open ShareActivity, or opens it at once. Delete goes through an options
 * dialog to DeleteConfirmListener, which edits pathsCopy. The listeners read the package-private
 * fields directly, so they all share this adapter's state.
 */
package com.belnolia.exampledemo.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.ShareActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.CreationHolder> {
    Context context;
    /**
     * The row last chosen for playing. PlayCreationListener sets it before showAdThenOpen, and
     * AdCloseCallback reads it again later.
     */
    int selectedPosition = 0;
    ArrayList<String> paths;
    /**
     * Holds the same list object as paths, not a copy. Removing through it, as
     * DeleteConfirmListener does, also shrinks paths and getItemCount.
     */
    ArrayList<String> pathsCopy;
    private Dialog loadingDialog;
    InterstitialAd interstitialAd;

    public interface Callback {
    }

    public class CreationHolder extends RecyclerView.ViewHolder {
        ImageView deleteView;
        TextView sizeView;
        ImageView shareView;
        ImageView thumbnailView;

        public CreationHolder(View view) {
            super(view);
            this.thumbnailView = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.shareView = (ImageView) view.findViewById(R.id.imgShare);
            this.deleteView = (ImageView) view.findViewById(R.id.imgDelete);
            this.sizeView = (TextView) view.findViewById(R.id.img_size);
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    public CreationsAdapter(Context context, Callback callback, ArrayList<String> arrayList, InterstitialAd interstitialAd2) {
        this.context = context;
        this.paths = arrayList;
        this.pathsCopy = arrayList;
        new SparseBooleanArray(this.pathsCopy.size());
        interstitialAd = interstitialAd2;
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.syshjdhjda);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public CreationHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new CreationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grehebsml, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CreationHolder creationHolder, final int position) {
        Glide.with(context).load(paths.get(position)).into(creationHolder.thumbnailView);

        // All three listeners are recreated on every bind, so each one captures the position from
        // this bind.
        creationHolder.thumbnailView.setOnClickListener(new PlayCreationListener(this, position));
        creationHolder.shareView.setOnClickListener(new ShareClickListener(this, position));
        creationHolder.deleteView.setOnClickListener(new OptionsDialogListener(this, position));

        // Shows the file name without its extension: the text after the last '/' up to the name's
        // first '.', so "/sdcard/a/clip.mp4" gives "clip". A name with no '.' is shown whole.
        String name = paths.get(position).substring(paths.get(position).lastIndexOf("/") + 1);
        String substring = name.contains(".") ? name.substring(0, name.indexOf(".")) : name;
        creationHolder.sizeView.setText(substring);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Starts ShareActivity with the path at index i2 as the "url" extra. i2 must be a valid index
     * into paths.
     */
    final void openViewer(int i2) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", paths.get(i2));
        context.startActivity(intent);
    }

    /**
     * Static so the listeners can call it with their adapter. When an ad is loaded, it shows the
     * ad and hands the opening to AdCloseCallback. Otherwise it opens selectedPosition
     * immediately.
     */
    static void showAdThenOpen(CreationsAdapter CreationsAdapter) {
        if (CreationsAdapter.interstitialAd.isLoaded()) {
            CreationsAdapter.interstitialAd.show();
            CreationsAdapter.interstitialAd.setAdListener(new AdCloseCallback(CreationsAdapter));
            // Returns here so the viewer is not also opened now. AdCloseCallback opens it instead.
            return;
        }
        CreationsAdapter.openViewer(CreationsAdapter.selectedPosition);
    }
}
