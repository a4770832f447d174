package network;

import org.json.JSONObject;

import okhttp3.Call;

/** The JSON answer of an {@link request.HttpManager} request. */
public interface ApiCallback {
    void onSuccess(JSONObject json, int requestCode);

    void onError(Call call, Exception e, int requestCode);
}
