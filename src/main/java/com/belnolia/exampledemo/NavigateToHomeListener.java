package com.belnolia.exampledemo;

import android.content.Intent;
import android.view.View;

import c.c.a_2;
import c.c.b_2;

class NavigateToHomeListener implements b_2 {
    final VideoPlayerActivity host;

    NavigateToHomeListener(VideoPlayerActivity host) {
        this.host = host;
    }

    @Override
    public void a() {
        // Skipped when the host is already finishing; otherwise the host is replaced by
        // PictureSelectActivity and finished, so back does not return.
        if (!host.isFinishing()) {
            host.cvProgress.setVisibility(View.GONE);
            if (!host.isFinishing()) {
                host.startActivity(new Intent(host, PictureSelectActivity.class));
                host.finish();
            }
        }
    }

    @Override
    public void b(a_2 progress) {
    }
}
