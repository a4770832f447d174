package callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer of an {@link http.HttpClient} request, turned into T and handed over on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(T response, int id) {
    }
}
