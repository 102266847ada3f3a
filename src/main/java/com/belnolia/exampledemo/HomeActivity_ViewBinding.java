/*
 * Connects HomeActivity's @BindView fields and its @OnClick handler to the inflated layout under
 * source. For each of the nine clickable ids the constructor assigns the target field, keeps the
 * view in a field of its own and sets a b_2 listener whose a(View) forwards the click to
 * target.onViewClicked. Other ids are only assigned to target fields. unbind undoes all of it:
 * target's bound fields go back to null, listeners are removed, and the binding drops its
 * references to the activity and the views.
 */
package com.belnolia.exampledemo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.photoslideshow.lovephotovideomaker.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind reads this field before clearing it, so unbind must run at most once for each binding.
   */
  private HomeActivity target;

  /**
   * One such field per clickable view, kept only so unbind can detach its listener; views bound
   * only as fields need no reference here.
   */
  private View imgActionView;

  private View txtErrorActionView;

  private View imgMycreationView;

  private View llMycreationView;

  private View llFeedbackView;

  private View llPrivacyView;

  private View checkUpdateView;

  private View llShareView;

  private View llRateView;

  /**
   * Each clickable view is looked up once, stored in the target's field, and given a listener. The
   * target is held until unbind.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.img_action, "field 'imgAction' and method 'onViewClicked'");
    // The target field gets the result of c_2.a for the same view, while imgActionView keeps that
    // view for unbind.
    target.imgAction = c_2.a(view, R.id.img_action, "field 'imgAction'", ImageView.class);
    imgActionView = view;
    // target is captured by the anonymous listener, which is why the parameter is final;
    // onViewClicked's switch works out which view was tapped.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are assigned straight from c_2.c on source and are not stored in
    // this binding.
    target.imgSort = c_2.c(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.rvCate = c_2.c(source, R.id.rv_cate, "field 'rvCate'", AnimatedRecyclerView.class);
    target.rvVideo = c_2.c(source, R.id.rv_video, "field 'rvVideo'", AnimatedRecyclerView.class);
    target.aviLoader = c_2.c(source, R.id.avi_loader, "field 'aviLoader'", LottieAnimationView.class);
    target.llData = c_2.c(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.imgError = c_2.c(source, R.id.img_Error, "field 'imgError'", ImageView.class);
    target.txtErrorTitle = c_2.c(source, R.id.txt_errorTitle, "field 'txtErrorTitle'", TextView.class);
    target.txtErrorInfo = c_2.c(source, R.id.txt_errorInfo, "field 'txtErrorInfo'", TextView.class);
    // The retry text gets the same forwarding listener, so it reaches onViewClicked's
    // loadCategories case.
    view = c_2.b(source, R.id.txt_errorAction, "field 'txtErrorAction' and method 'onViewClicked'");
    target.txtErrorAction = c_2.a(view, R.id.txt_errorAction, "field 'txtErrorAction'", TextView.class);
    txtErrorActionView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llErrorInfo = c_2.c(source, R.id.ll_errorInfo, "field 'llErrorInfo'", LinearLayout.class);
    target.navView = c_2.c(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = c_2.c(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The icon here and ll_mycreation below both forward to the same case in onViewClicked.
    view = c_2.b(source, R.id.img_mycreation, "field 'imgMycreation' and method 'onViewClicked'");
    target.imgMycreation = c_2.a(view, R.id.img_mycreation, "field 'imgMycreation'", ImageView.class);
    imgMycreationView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.ll_mycreation, "field 'llMycreation' and method 'onViewClicked'");
    target.llMycreation = c_2.a(view, R.id.ll_mycreation, "field 'llMycreation'", LinearLayout.class);
    llMycreationView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = c_2.a(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = c_2.a(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.check_update, "field 'checkUpdate' and method 'onViewClicked'");
    target.checkUpdate = c_2.a(view, R.id.check_update, "field 'checkUpdate'", LinearLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llUpload is bound as a field only; no listener is set on it here.
    target.llUpload = c_2.c(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    view = c_2.b(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = c_2.a(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.ll_rate, "field 'llRate' and method 'onViewClicked'");
    target.llRate = c_2.a(view, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    llRateView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is nulled, so the clears below still reach the
    // activity.
    HomeActivity target = this.target;
    this.target = null;

    // Every bound field returns to null, so activity code that runs after unbind finds no views.
    target.imgAction = null;
    target.imgSort = null;
    target.rvCate = null;
    target.rvVideo = null;
    target.aviLoader = null;
    target.llData = null;
    target.imgError = null;
    target.txtErrorTitle = null;
    target.txtErrorInfo = null;
    target.txtErrorAction = null;
    target.llErrorInfo = null;
    target.navView = null;
    target.drawerLayout = null;
    target.imgMycreation = null;
    target.llMycreation = null;
    target.llFeedback = null;
    target.llPrivacy = null;
    target.checkUpdate = null;
    target.llUpload = null;
    target.llShare = null;
    target.llRate = null;

    // Each listener is removed before its view is dropped, so a later click on that view no longer
    // calls into the activity.
    imgActionView.setOnClickListener(null);
    imgActionView = null;
    txtErrorActionView.setOnClickListener(null);
    txtErrorActionView = null;
    imgMycreationView.setOnClickListener(null);
    imgMycreationView = null;
    llMycreationView.setOnClickListener(null);
    llMycreationView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llRateView.setOnClickListener(null);
    llRateView = null;
  }
}
