// Stand-in for PRDownloader's OnPauseListener (the app calls it c.c.c_2).
package c.c;

public interface c_2 {
    void onPause();
}
