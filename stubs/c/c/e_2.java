// Stand-in for PRDownloader's OnStartOrResumeListener (the app calls it c.c.e_2): told when the download starts.
package c.c;

public interface e_2 {
    void a();
}
