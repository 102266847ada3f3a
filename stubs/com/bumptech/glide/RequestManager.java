// Stand-in for Glide's RequestManager: load(String) starts a request for a path or URL, asBitmap() one for a Bitmap or Drawable given next.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String model) {
        return new RequestBuilder(model);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(null);
    }
}
