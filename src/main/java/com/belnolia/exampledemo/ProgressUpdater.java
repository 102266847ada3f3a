package com.belnolia.exampledemo;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

class ProgressUpdater implements c.c.d_2 {
    final HomeActivity progressHost;
    final CircularProgressIndicator progressIndicator;

    ProgressUpdater(final HomeActivity progressHost, final CircularProgressIndicator progressIndicator) {
        this.progressHost = progressHost;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public void a(final c.c.g_2 progress) {
        // Multiplying by 100L first keeps the ratio from truncating: 30 of 120 gives 3000 / 120 =
        // 25.
        progressIndicator.e((int)(100L * progress.c_4 / progress.d), 100.0);
    }
}
