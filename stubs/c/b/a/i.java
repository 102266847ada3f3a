// Stand-in for Glide's RequestManager (the app calls it c.b.a.i): n(String) starts a request for a path or URL, j() one for a Bitmap or Drawable given next.
package c.b.a;

public class i {
    // load(String)
    public h n(String model) {
        return new h(model);
    }

    // asBitmap
    public h j() {
        return new h(null);
    }
}
