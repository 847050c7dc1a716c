// Stand-in for EasyHttp's PostRequest: posts an API object's fields through OkHttp and hands the parsed reply to a listener on the main thread, while its owner lives.
package request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http.body.JsonRequestBody;
import callback.HttpCallback2;
import network.HttpClientConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    private static final String TAG = "HttpRequest";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;

    private ApiRequest mApi;

    public HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public HttpRequest api(ApiRequest api) {
        mApi = api;
        return this;
    }

    /** Sends the request; the listener hears of it on the main thread unless the owner is destroyed by then. */
    public void request(HttpCallback2<?> listener) {
        // Like EasyHttp, a request made off the main thread (e.g. from an upload callback) starts on it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> request(listener));
            return;
        }
        HttpClientConfig config = HttpClientConfig.getInstance();
        if (!isAlive()) {
            return;
        }
        Type resolved = resolveType(listener.getClass(), new HashMap<>());
        Type type = resolved != null ? resolved : Object.class;
        Call call = config.client.newCall(createRequest(config));
        Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        if (lifecycle != null) {
            // a lifecycle takes observers on the main thread only (requests may start on others)
            runOnMain(() -> lifecycle.addObserver(observer));
        }
        runOnMain(() -> listener.onStart(call));
        enqueue(config, call, config.retryCount, listener, type, observer);
    }

    private void enqueue(HttpClientConfig config, Call call, int retries, HttpCallback2<?> listener, Type type,
            LifecycleEventObserver observer) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (retries > 0 && !c.isCanceled() && isAlive()) {
                    log(config, "retry " + c.request().url() + ": " + e);
                    // The retry goes out at once on a clone of the call; EasyHttp instead waits
                    // its configured retry time before each retry.
                    enqueue(config, c.clone(), retries - 1, listener, type, observer);
                    return;
                }
                fail(config, c, e, listener, observer);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try (Response r = response) {
                    result = config.handler.requestSucceed(mApi, r, type);
                } catch (Exception e) {
                    fail(config, c, e, listener, observer);
                    return;
                }
                log(config, c.request().url() + " -> " + result);
                runOnMain(() -> {
                    removeObserver(observer);
                    if (isAlive()) {
                        succeed(listener, result);
                        listener.onEnd(c);
                    }
                });
            }
        });
    }

    private void fail(HttpClientConfig config, Call call, Exception e, HttpCallback2<?> listener,
            LifecycleEventObserver observer) {
        log(config, call.request().url() + " failed: " + e);
        Exception error = config.handler.requestFail(mApi, e);
        runOnMain(() -> {
            removeObserver(observer);
            if (isAlive()) {
                listener.onFail(error);
                listener.onEnd(call);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void succeed(HttpCallback2<?> listener, Object result) {
        ((HttpCallback2<Object>) listener).onSucceed(result);
    }

    private Request createRequest(HttpClientConfig config) {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Class<?> c = mApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Keys come from Gson's @SerializedName only; EasyHttp renames through its own
                // @HttpRename and skips @HttpIgnore fields, and neither annotation is read here.
                SerializedName name = field.getAnnotation(SerializedName.class);
                String key = name != null ? name.value() : field.getName();
                if (params.getParams().containsKey(key)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    params.put(key, field.get(mApi));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (config.interceptor != null) {
            config.interceptor.interceptArguments(mApi, params, headers);
        }
        String url = config.server.getHost() + config.server.getPath() + mApi.getApi();
        RequestBody body;
        if (config.server.getType() == BodyType.JSON) {
            body = new JsonRequestBody(new Gson().toJson(params.getParams()));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                Object value = entry.getValue();
                // A value that is not a string, number or boolean goes out as its Gson JSON text;
                // EasyHttp would instead send a File field as a multipart upload.
                form.add(entry.getKey(), value instanceof String || value instanceof Number || value instanceof Boolean
                        ? String.valueOf(value) : new Gson().toJson(value));
            }
            body = form.build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        log(config, url + " " + params.getParams());
        return builder.build();
    }

    private boolean isAlive() {
        Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
        return lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private void removeObserver(LifecycleEventObserver observer) {
        Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static void log(HttpClientConfig config, String message) {
        if (config.logEnabled) {
            Log.d(TAG, message);
        }
    }

    /** The type argument T of the listener's HttpCallback2&lt;T&gt;, through its supertypes; Object if it stays open, null if none. */
    private static Type resolveType(Class<?> c, Map<TypeVariable<?>, Type> env) {
        if (c == null || c == Object.class) {
            return null;
        }
        List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
        supers.add(c.getGenericSuperclass());
        for (Type s : supers) {
            Type found = null;
            if (s instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) s;
                Class<?> raw = (Class<?>) p.getRawType();
                Type[] args = p.getActualTypeArguments();
                if (raw == HttpCallback2.class) {
                    Type t = substitute(args[0], env);
                    return t instanceof Class || t instanceof ParameterizedType || t instanceof GenericArrayType
                            ? t : Object.class;
                }
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    next.put(vars[i], substitute(args[i], env));
                }
                found = resolveType(raw, next);
            } else if (s instanceof Class) {
                found = resolveType((Class<?>) s, new HashMap<>());
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Type substitute(Type t, Map<TypeVariable<?>, Type> env) {
        Type bound = t instanceof TypeVariable ? env.get(t) : null;
        return bound != null ? bound : t;
    }
}
