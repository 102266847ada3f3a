// Stand-in for PRDownloader's DownloadRequestBuilder (the app calls it c.c.o.b_2): new b_2(url, dirPath, fileName).a() builds the request.
package c.c.o;

public class b_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 a() {
        return new a_2(url, dirPath, fileName);
    }
}
