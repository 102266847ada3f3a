/*
 * Binds a PictureSelectActivity's back arrow, title, both RecyclerViews and Done text to its
 * fields from the root view. The back arrow and Done also get click listeners that call
 * onViewClicked, where the activity routes by id. unbind clears the five fields and both listeners
 * and expects a single call.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.photoslideshow.lovephotovideomaker.R;

public class PictureSelectActivity_ViewBinding implements Unbinder {
    private PictureSelectActivity b;
    /**
     * c holds the back-arrow view and d the Done view, kept only to detach their listeners in
     * unbind.
     */
    private View c;
    private View d;

    @UiThread
    public PictureSelectActivity_ViewBinding(final PictureSelectActivity pictureSelectActivity, View view) {
        this.b = pictureSelectActivity;

        View b2 = c_2.b(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        pictureSelectActivity.ivBack = (ImageView) c_2.a(b2, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.c = b2;
        b2.setOnClickListener(new b_2() {
            public void a(View view) {
                pictureSelectActivity.onViewClicked(view);
            }
        });
        pictureSelectActivity.txtTitle = (TextView) c_2.c(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        pictureSelectActivity.rvData = (RecyclerView) c_2.c(view, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        pictureSelectActivity.rvPicture = (RecyclerView) c_2.c(view, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        View b3 = c_2.b(view, R.id.txt_done, "field 'txtDone' and method 'onViewClicked'");
        pictureSelectActivity.txtDone = (TextView) c_2.a(b3, R.id.txt_done, "field 'txtDone'", TextView.class);
        this.d = b3;
        b3.setOnClickListener(new b_2() {
            public void a(View view) {
                pictureSelectActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PictureSelectActivity target = this.b;
        // b is cleared before the fields, so a second unbind would find it null.
        this.b = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.rvData = null;
        target.rvPicture = null;
        target.txtDone = null;

        // Listeners are removed through the stored views, since the activity's fields are already
        // null by this point.
        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
    }
}
