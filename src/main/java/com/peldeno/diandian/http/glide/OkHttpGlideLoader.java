/*
 * Adapts an OkHttp call factory into an image model loader. The Factory hands the same call
 * factory to each loader it builds. Each loader turns a URL into load data whose fetcher performs
 * the HTTP request and streams the response body.
 */
package com.peldeno.diandian.http.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

import java.io.InputStream;

import okhttp3.Call;

/**
 * 通过 OkHttp 加载 GlideUrl 的 ModelLoader
 */
public final class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpGlideLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * This accepts every URL, so no GlideUrl is left for another loader to handle.
     */
    @Override
    public boolean handles(@NonNull GlideUrl stringGlideUrl) {
        return true;
    }

    /**
     * The URL itself serves as the cache key, and width, height and options have no effect on the
     * request.
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    /**
     * ModelLoader 工厂类
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final Call.Factory callFactory;

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        /**
         * Each call creates a fresh loader, but all of these loaders share the one callFactory
         * given to this Factory.
         */
        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
