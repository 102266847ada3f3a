package com.belnolia.exampledemo;

class ActionCallback implements c.c.e_2 {
    final ProgressHost progressHost;

    ActionCallback(final ProgressHost progressHost) {
        this.progressHost = progressHost;
    }

    /**
     * Empty: this callback leaves the progress display unchanged.
     */
    @Override
    public void a() {
    }
}
