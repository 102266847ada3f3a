// Stand-in for PRDownloader's Progress: currentBytes so far of totalBytes.
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long soFar, long total) {
        currentBytes = soFar;
        totalBytes = total;
    }
}
