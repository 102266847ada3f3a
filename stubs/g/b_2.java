// Stand-in for Retrofit's Call (the app calls it g.b_2): S(callback) sends the request in the background, cancel() stops it (the callback then gets a failure); hands on to the real retrofit2.Call, whose callbacks come through the callback executor (the main thread).
package g;

import java.util.concurrent.Executor;

public class b_2<T> {
    private final retrofit2.Call<T> call;
    private final Executor callbackExecutor;

    b_2(retrofit2.Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void S(final d_2<T> callback) {
        final b_2<T> self = this;
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                callbackExecutor.execute(() -> callback.a(self, new x<>(response)));
            }

            @Override
            public void onFailure(retrofit2.Call<T> c, Throwable t) {
                callbackExecutor.execute(() -> callback.b(self, t));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
