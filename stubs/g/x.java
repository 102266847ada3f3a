// Stand-in for Retrofit's Response (the app calls it g.x): d() whether the HTTP status was 2xx, a() the body converted by Gson; hands on to the real retrofit2.Response.
package g;

public class x<T> {
    private final retrofit2.Response<T> response;

    x(retrofit2.Response<T> response) {
        this.response = response;
    }

    public boolean d() {
        return response.isSuccessful();
    }

    public T a() {
        return response.body();
    }
}
