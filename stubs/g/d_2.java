// Stand-in for Retrofit's Callback (the app calls it g.d_2): a(call, response) when a response came, b(call, error) when none did.
package g;

public interface d_2<T> {
    void a(b_2<T> call, x<T> response);

    void b(b_2<T> call, Throwable t);
}
