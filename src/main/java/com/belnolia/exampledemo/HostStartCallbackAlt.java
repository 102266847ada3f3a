package com.belnolia.exampledemo;

class HostStartCallbackAlt implements com.downloader.OnStartOrResumeListener {
    final VideoPlayerActivity host;

    HostStartCallbackAlt(VideoPlayerActivity host) {
        this.host = host;
    }

    /**
     * Empty: the start is accepted and ignored, with no effect on host.
     */
    @Override
    public void onStartOrResume() {
    }
}
