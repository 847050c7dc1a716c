package com.peldeno.diandian.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import exception.ApiException;
import gson.GsonProvider;
import network.HttpHandler;
import okhttp3.Response;
import okhttp3.ResponseBody;
import request.ApiRequest;

/**
 * Reads every reply as HttpData. Status 1, and 10001/10002 (not enough currency, which the callers
 * read themselves), reach onSucceed; any other status reaches onFail as an exception with the
 * server's message whose cause is an ApiException carrying the HttpData. A listener typed
 * HttpData (or Object) gets the HttpData, any other type gets the payload.
 */
public final class RequestHandler implements HttpHandler {

    private static final Type ENVELOPE = TypeToken.getParameterized(HttpData.class, JsonElement.class).getType();

    private static final Type ANY = TypeToken.getParameterized(HttpData.class, Object.class).getType();

    private final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSucceed(ApiRequest api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        Gson gson = GsonProvider.getGson();
        HttpData<JsonElement> envelope = gson.fromJson(text, ENVELOPE);
        if (envelope == null) {
            throw new IOException("empty reply from " + api.getApi());
        }
        Class<?> raw = TypeToken.get(type).getRawType();
        boolean whole = raw == HttpData.class || raw == Object.class;
        boolean passed = envelope.isSuccess() || envelope.isStatus10001() || envelope.isStatus10002();
        if (passed) {
            if (!whole) {
                return gson.fromJson(envelope.getData(), type);
            }
            return gson.fromJson(text, raw == HttpData.class && type instanceof ParameterizedType ? type : ANY);
        }
        HttpData<?> data;
        try {
            data = gson.fromJson(text, raw == HttpData.class && type instanceof ParameterizedType ? type : ANY);
        } catch (JsonParseException e) {
            data = gson.fromJson(text, ANY);
        }
        throw new ApiException(envelope.getMsg(), data);
    }

    @Override
    public Exception requestFail(ApiRequest api, Exception e) {
        return new ApiException(e.getMessage(), e);
    }
}
