// Stand-in for PRDownloader's OnDownloadListener (the app calls it c.c.b_2): a() when the file is saved, b(error) when it failed.
package c.c;

public interface b_2 {
    void a();

    void b(a_2 error);
}
