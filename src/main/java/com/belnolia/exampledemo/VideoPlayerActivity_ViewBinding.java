/*
 * Fills the three @BindView fields of VideoPlayerActivity from views under the given root and
 * sends clicks on ll_createImg to onViewClicked. unbind reverses this: it clears those fields,
 * removes the click listener and drops the activity reference.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.LinearLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.photoslideshow.lovephotovideomaker.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View createImgView;

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity videoPlayerActivity, View view) {
        this.target = videoPlayerActivity;
        // The same view serves both as the llCreateImg field and as the click target.
        View createView = c_2.b(view, R.id.ll_createImg, "field 'llCreateImg' and method 'onViewClicked'");
        videoPlayerActivity.llCreateImg = c_2.a(createView, R.id.ll_createImg, "field 'llCreateImg'", LinearLayout.class);
        this.createImgView = createView;
        this.createImgView.setOnClickListener(new b_2() {

            @Override
            public void a(View view) {
                videoPlayerActivity.onViewClicked();
            }
        });
        videoPlayerActivity.cvProgress = c_2.c(view, R.id.cv_progress, "field 'cvProgress'", CircularProgressIndicator.class);
        videoPlayerActivity.cvProgressShare = c_2.c(view, R.id.cv_progress_share, "field 'cvProgressShare'", CircularProgressIndicator.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        this.target = null;

        target.llCreateImg = null;
        target.cvProgress = null;
        target.cvProgressShare = null;

        // Removing the listener stops later clicks from reaching onViewClicked on an activity
        // whose bound fields are now null.
        this.createImgView.setOnClickListener(null);
        this.createImgView = null;
    }
}
