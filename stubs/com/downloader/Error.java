// Stand-in for PRDownloader's Error: what a failed download hands to the done listener.
package com.downloader;

public class Error {
}
