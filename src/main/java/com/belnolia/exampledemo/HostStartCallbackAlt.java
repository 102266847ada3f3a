package com.belnolia.exampledemo;

class HostStartCallbackAlt implements c.c.e_2 {
    final VideoPlayerActivity host;

    HostStartCallbackAlt(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: a() is accepted and ignored, with no effect on host.
     */
    @Override
    public void a() {
    }
}
