// Stand-in for PRDownloader's OnProgressListener (the app calls it c.c.d_2): told the bytes so far of the total.
package c.c;

public interface d_2 {
    void a(g_2 progress);
}
