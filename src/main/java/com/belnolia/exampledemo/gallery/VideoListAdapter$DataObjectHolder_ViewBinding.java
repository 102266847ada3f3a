/*
 * Binds the views of a VideoListAdapter row holder. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the name VideoListAdapter$DataObjectHolder_ViewBinding and
 * calls its constructor with the holder and the View. The constructor looks up each holder field
 * by id and casts it to the field's type; unbind sets the fields back to null.
 */
package com.belnolia.exampledemo.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoslideshow.lovephotovideomaker.R;

public class VideoListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
    private VideoListAdapter.DataObjectHolder target;

    public VideoListAdapter$DataObjectHolder_ViewBinding(VideoListAdapter.DataObjectHolder dataObjectHolder, View view) {
        this.target = dataObjectHolder;
        // findRequiredViewAsType throws if an id is missing or has the wrong view type. The string
        // names the field in that error.
        dataObjectHolder.videoImage = Utils.findRequiredViewAsType(view, R.id.video_image, "field 'videoImage'", ImageView.class);
        dataObjectHolder.videoName = Utils.findRequiredViewAsType(view, R.id.video_name, "field 'videoName'", TextView.class);
        dataObjectHolder.txtCreate = Utils.findRequiredViewAsType(view, R.id.txt_create, "field 'txtCreate'", TextView.class);
        dataObjectHolder.cvProgress = Utils.findRequiredViewAsType(view, R.id.cv_progress, "field 'cvProgress'", CircularProgressIndicator.class);
        dataObjectHolder.llProcess = Utils.findRequiredViewAsType(view, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
        dataObjectHolder.cardPlay = Utils.findRequiredViewAsType(view, R.id.card_play, "field 'cardPlay'", CardView.class);
        dataObjectHolder.flVideoView = Utils.findRequiredViewAsType(view, R.id.fl_videoView, "field 'flVideoView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoListAdapter.DataObjectHolder target = this.target;
        // The binding drops its own reference first and uses the local copy to clear the holder's
        // fields.
        this.target = null;

        target.videoImage = null;
        target.videoName = null;
        target.txtCreate = null;
        target.cvProgress = null;
        target.llProcess = null;
        target.cardPlay = null;
        target.flVideoView = null;
    }
}
