/*
 * Connects a MainMenuActivity to its inflated layout. The constructor fills nine of the activity's
 * view fields from the root view. For six of them it also installs click listeners that all call
 * the activity's single onViewClicked handler, which tells them apart by view id. Those six
 * clickable views are held in fields c to h so that unbind can detach the listeners later. unbind
 * reverses the constructor, clearing the activity's fields and the listeners, and is meant to run
 * once, after which the binding keeps no references.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.photoslideshow.lovephotovideomaker.R;

public class MainMenuActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind copies it to a local and nulls it first, so unbind expects a
     * single call: a second one would find it null at the first field assignment.
     */
    private MainMenuActivity b;
    /**
     * Fields c through h hold the clickable views in binding order (lyrical, creation, share,
     * rate, try-again, privacy), kept only so unbind can remove their listeners.
     */
    private View c;
    private View d;
    private View e;
    private View f;
    private View g;
    private View h;

    @UiThread
    public MainMenuActivity_ViewBinding(final MainMenuActivity mainMenuActivity, View view) {
        this.b = mainMenuActivity;
        View b2 = c_2.b(view, R.id.ll_lyrical, "field 'llLyrical' and method 'onViewClicked'");
        mainMenuActivity.llLyrical = (LinearLayout) c_2.a(b2, R.id.ll_lyrical, "field 'llLyrical'", LinearLayout.class);
        this.c = b2;
        b2.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
        View b3 = c_2.b(view, R.id.ll_creation, "field 'llCreation' and method 'onViewClicked'");
        mainMenuActivity.llCreation = (LinearLayout) c_2.a(b3, R.id.ll_creation, "field 'llCreation'", LinearLayout.class);
        this.d = b3;
        b3.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
        View b4 = c_2.b(view, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        mainMenuActivity.llShare = (LinearLayout) c_2.a(b4, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        this.e = b4;
        b4.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
        View b5 = c_2.b(view, R.id.ll_rate, "field 'llRate' and method 'onViewClicked'");
        mainMenuActivity.llRate = (LinearLayout) c_2.a(b5, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
        this.f = b5;
        b5.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
        // llInfo, txtName and llNoInt get no click listener, so no view of theirs is stored for
        // unbind.
        mainMenuActivity.llInfo = (LinearLayout) c_2.c(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        mainMenuActivity.txtName = (TextView) c_2.c(view, R.id.txt_name, "field 'txtName'", TextView.class);
        View b6 = c_2.b(view, R.id.txt_tryagain, "field 'txtTryagain' and method 'onViewClicked'");
        mainMenuActivity.txtTryagain = (TextView) c_2.a(b6, R.id.txt_tryagain, "field 'txtTryagain'", TextView.class);
        this.g = b6;
        b6.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
        mainMenuActivity.llNoInt = (LinearLayout) c_2.c(view, R.id.ll_noInt, "field 'llNoInt'", LinearLayout.class);
        View b7 = c_2.b(view, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
        mainMenuActivity.llPrivacy = (LinearLayout) c_2.a(b7, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
        this.h = b7;
        b7.setOnClickListener(new b_2() {
            public void a(View view) {
                mainMenuActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MainMenuActivity target = this.b;
        this.b = null;

        // Clearing these fields leaves the activity with no reference to the bound views.
        target.llLyrical = null;
        target.llCreation = null;
        target.llShare = null;
        target.llRate = null;
        target.llInfo = null;
        target.txtName = null;
        target.txtTryagain = null;
        target.llNoInt = null;
        target.llPrivacy = null;

        // Listeners are detached through the stored views rather than the activity's fields, which
        // were already nulled above.
        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
        this.e.setOnClickListener(null);
        this.e = null;
        this.f.setOnClickListener(null);
        this.f = null;
        this.g.setOnClickListener(null);
        this.g = null;
        this.h.setOnClickListener(null);
        this.h = null;
    }
}
