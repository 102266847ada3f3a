/*
 * Shows the images of one album, chosen by selectedAlbum, as a grid where selected images get a
 * border. Selection is kept on each image object. selectedCount tracks how many are selected so
 * PhotoSelectListener can cap the number. The listener updates both and then redraws every row.
 * albums starts empty and callers fill it through the public field.
 */
package com.belnolia.exampledemo.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.model.Album;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    public Context context;
    public List<Album> albums = new ArrayList<>();
    /**
     * Must index an existing album whenever the adapter is bound. With the list still empty,
     * getItemCount answers 0.
     */
    public int selectedAlbum = 0;
    /**
     * PhotoSelectListener keeps this in step as it toggles flags. Nothing in this class resets it
     * when selectedAlbum changes, so selections made in other albums still count.
     */
    public int selectedCount = 0;

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        LinearLayout backLayout;
        ImageView photoView;

        public PhotoHolder(View view) {
            super(view);
            this.photoView = (ImageView) view.findViewById(R.id.img_gallery);
            this.backLayout = (LinearLayout) view.findViewById(R.id.ll_back);
        }
    }

    public PhotoAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public PhotoAdapter.PhotoHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjnbxnme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.PhotoHolder photoHolder, int position) {
        Glide.with(context).load("file://" + albums.get(selectedAlbum).getImages().get(position).getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoHolder.photoView);
        // Both branches set the border because holders are reused. A recycled row would otherwise
        // keep its old look.
        if (albums.get(selectedAlbum).getImages().get(position).isSelected()) {
            photoHolder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_border_sele));
        } else {
            photoHolder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_border_trans));
        }
        photoHolder.itemView.setOnClickListener(new PhotoSelectListener(this, position));
        // The long-click listener gets no position because it only shows a toast.
        photoHolder.itemView.setOnLongClickListener(new PhotoLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return albums.isEmpty() ? 0 : albums.get(selectedAlbum).getImages().size();
    }
}
