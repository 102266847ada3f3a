/*
 * Lists album names as selectable chips in a RecyclerView. Each bind styles a row from that
 * album's own selected flag and attaches an AlbumClickListener that carries the row position. That
 * listener moves the flag, redraws the list and reports the new position through the
 * ProgressCallback. selectedPosition is how the listener finds the album chosen before.
 */
package com.belnolia.exampledemo.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photoslideshow.lovephotovideomaker.R;
import com.belnolia.exampledemo.callback.ProgressCallback;
import com.belnolia.exampledemo.model.Album;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    public Context context;
    public List<Album> albums;
    ProgressCallback listener;
    /**
     * Changed only while binding a row whose album is selected. If no selected album has been
     * bound yet, it keeps its previous value, which starts at 0.
     */
    public int selectedPosition = 0;

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public AlbumHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_name);
        }
    }

    public AlbumAdapter(ArrayList<Album> arrayList, Context context2, ProgressCallback customProgressCallback) {
        this.albums = arrayList;
        this.context = context2;
        this.listener = customProgressCallback;
    }

    @Override
    public AlbumAdapter.AlbumHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return new AlbumHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yerhbnc, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AlbumAdapter.AlbumHolder albumHolder, int position) {
        Album album = albums.get(position);
        albumHolder.nameView.setText(album.getName());
        // Both branches set the background and the text color because holders are reused. Without
        // the else, a recycled row would keep the selected look.
        if (albums.get(position).isSelected()) {
            selectedPosition = position;
            albumHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.shape_button));
            albumHolder.nameView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            albumHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.shape_button_trans));
            albumHolder.nameView.setTextColor(context.getResources().getColor(R.color.colorBack));
        }
        // A new listener is made on each bind with this position. notifyDataSetChanged rebinds
        // every row, so the captured positions stay current.
        albumHolder.itemView.setOnClickListener(new AlbumClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}
