package com.belnolia.exampledemo;

class HostStartCallback implements c.c.e_2 {
    final VideoPlayerActivity host;

    HostStartCallback(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: a() is accepted and ignored, with no effect on host.
     */
    @Override
    public void a() {
    }
}
