/*
 * Binding class for ProcessingActivity's six bound fields. The constructor assigns each field from
 * the source view, and unbind nulls the same six fields and drops the target reference.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.photoslideshow.lovephotovideomaker.R;

public class ProcessingActivity_ViewBinding implements Unbinder {
    private ProcessingActivity target;

    public ProcessingActivity_ViewBinding(ProcessingActivity target, View source) {
        this.target = target;

        // Each field gets the result of c_2.c for its id, a field description string and the
        // expected view class.
        target.animationView = c_2.c(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        target.txtTitProcess = c_2.c(source, R.id.txt_titProcess, "field 'txtTitProcess'", TextView.class);
        target.imgRender = c_2.c(source, R.id.img_render, "field 'imgRender'", ImageView.class);
        target.txtProName = c_2.c(source, R.id.txt_proName, "field 'txtProName'", TextView.class);
        target.txtProgress = c_2.c(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
        target.proNum = c_2.c(source, R.id.pro_num, "field 'proNum'", NumberProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the six fields below can
        // still be nulled.
        ProcessingActivity target = this.target;
        this.target = null;

        target.animationView = null;
        target.txtTitProcess = null;
        target.imgRender = null;
        target.txtProName = null;
        target.txtProgress = null;
        target.proNum = null;
    }
}
