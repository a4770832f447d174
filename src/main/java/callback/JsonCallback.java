package callback;

import org.json.JSONObject;

import okhttp3.Response;

/** Reads the answer as a JSON object ({"code": ..., "msg": ..., "data": ...}). */
public class JsonCallback extends Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        return new JSONObject(response.body().string());
    }
}
