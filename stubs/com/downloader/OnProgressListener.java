// Stand-in for PRDownloader's OnProgressListener: told the bytes so far of the total.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
