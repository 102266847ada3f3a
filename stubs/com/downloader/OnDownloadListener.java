// Stand-in for PRDownloader's OnDownloadListener: onDownloadComplete() when the file is saved, onError(error) when it failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
