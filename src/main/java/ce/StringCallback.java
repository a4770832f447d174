/*
 * Reads the whole response body into one string and hands it over.
 */
package ce;

import callback.Callback;
import okhttp3.Response;

public class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
