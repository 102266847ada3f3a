// Stand-in for Retrofit (the app's ApiClient builds it as g.y): y(baseUrl) builds the real retrofit2.Retrofit with the Gson converter, callbacks on the main thread and service methods returning g.b_2; b(service) creates the service.
package g;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class y {
    private final Retrofit retrofit;

    public y(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallFactory())
                .callbackExecutor(main::post)
                .build();
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    // Turns a retrofit2.Call<R> into a g.b_2<R> for service methods declared to return g.b_2<R>.
    private static class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<Object> adapt(retrofit2.Call<Object> call) {
                    return new b_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
