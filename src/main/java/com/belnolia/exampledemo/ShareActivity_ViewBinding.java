/*
 * Binds a ShareActivity's video player and four share icons to its fields from the root view. Each
 * icon also gets a click listener that calls the activity's onViewClicked, where the id picks the
 * share target. The icons are kept in fields c to f so unbind can detach those listeners. unbind
 * clears the activity's five fields and the four listeners and expects to be called only once.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import cn.jzvd.JZVideoPlayerStandard;

import com.photoslideshow.lovephotovideomaker.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity b;
    /**
     * c, d, e and f hold the icon views in the order imgWa, imgFa, imgInsta, imgMore, kept only
     * for unbind.
     */
    private View c;
    private View d;
    private View e;
    private View f;

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity shareActivity, View view) {
        this.b = shareActivity;
        // The player only fills its field; it has no listener, and unbind just clears the field.
        shareActivity.videoplayer = (JZVideoPlayerStandard) c_2.c(view, R.id.videoplayer,"field 'videoplayer'", JZVideoPlayerStandard.class);
        View b2 = c_2.b(view, R.id.img_wa, "field 'imgWa' and method 'onViewClicked'");
        shareActivity.imgWa = (ImageView) c_2.a(b2, R.id.img_wa, "field 'imgWa'", ImageView.class);
        this.c = b2;
        b2.setOnClickListener(new b_2() {
            public void a(View view) {
                shareActivity.onViewClicked(view);
            }
        });
        View b3 = c_2.b(view, R.id.img_fa, "field 'imgFa' and method 'onViewClicked'");
        shareActivity.imgFa = (ImageView) c_2.a(b3, R.id.img_fa, "field 'imgFa'", ImageView.class);
        this.d = b3;
        b3.setOnClickListener(new b_2() {
            public void a(View view) {
                shareActivity.onViewClicked(view);
            }
        });
        View b4 = c_2.b(view, R.id.img_insta, "field 'imgInsta' and method 'onViewClicked'");
        shareActivity.imgInsta = (ImageView) c_2.a(b4, R.id.img_insta, "field 'imgInsta'", ImageView.class);
        this.e = b4;
        b4.setOnClickListener(new b_2() {
            public void a(View view) {
                shareActivity.onViewClicked(view);
            }
        });
        View b5 = c_2.b(view, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
        shareActivity.imgMore = (ImageView) c_2.a(b5, R.id.img_more, "field 'imgMore'", ImageView.class);
        this.f = b5;
        b5.setOnClickListener(new b_2() {
            public void a(View view) {
                shareActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.b;
        // b is nulled before the fields are cleared, so a repeat call would dereference null at
        // the first assignment.
        this.b = null;

        target.videoplayer = null;
        target.imgWa = null;
        target.imgFa = null;
        target.imgInsta = null;
        target.imgMore = null;

        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
        this.e.setOnClickListener(null);
        this.e = null;
        this.f.setOnClickListener(null);
        this.f = null;
    }
}
