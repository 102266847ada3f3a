// Stand-in for PRDownloader's Progress (the app calls it c.c.g_2): c_4 bytes so far, d total bytes.
package c.c;

public class g_2 {
    public long c_4;
    public long d;

    public g_2(long soFar, long total) {
        c_4 = soFar;
        d = total;
    }
}
