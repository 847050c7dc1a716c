/*
 * Configures the app-wide image loader. When it starts, it prepares a disk cache folder, enlarges
 * the memory cache and bitmap pool beyond their computed defaults, and sets default placeholder
 * and error images. It also routes URL loads through OkHttpGlideLoader, which is backed by the
 * app's shared HTTP client, and it ignores modules declared in the manifest.
 */
package com.peldeno.diandian.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.peldeno.diandian.R;

import java.io.File;
import java.io.InputStream;

@GlideModule
public final class GlideConfig extends AppGlideModule {
    /**
     * This is 500 MiB, or 524,288,000 bytes, which still fits in an int.
     */
    public static final int DISK_CACHE_SIZE_BYTES = 1024 * 1024 * 500;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 配置内存缓存、图片池和磁盘缓存
        File cacheDirectory = new File(context.getCacheDir(), "glide");
        // A plain file named glide would make mkdirs fail, so it is deleted before the folder is
        // created.
        if (cacheDirectory.exists() && cacheDirectory.isFile()) {
            cacheDirectory.delete();
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }

        // The loader calls this factory when it first needs the disk cache, so the wrapper is
        // built lazily over the folder prepared above.
        builder.setDiskCache(() -> newDiskCache(cacheDirectory));
        // 在默认计算值的基础上放大 1.2 倍
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        MemorySizeCalculator calculator = calculatorBuilder.build();


        // The cast truncates after scaling, so a computed cache of 20,000,000 bytes becomes
        // 24,000,000.
        int defaultMemorySize = (int) (calculator.getMemoryCacheSize() * 1.2);
        int defaultBitmapPoolSize = (int) (calculator.getBitmapPoolSize() * 1.2);

        builder.setMemoryCache(new LruResourceCache(defaultMemorySize));
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));


        // 设置全局默认配置（优先级最低，会被 RequestOptions 替换）
        builder.setDefaultRequestOptions(new RequestOptions()
                .placeholder(R.color.black15)
                .error(R.drawable.ic_add_photo));
    }

    /**
     * This delegates to newDiskCache, so both methods apply the same 500 MiB limit to whatever
     * directory is passed.
     */
    public static DiskCache createDiskCache(final File explicitFile) {
        return newDiskCache(explicitFile);
    }
    public static DiskCache newDiskCache(File parent) {
        return DiskLruCacheWrapper.create(parent, DISK_CACHE_SIZE_BYTES);
    }


    /**
     * This replaces the GlideUrl to InputStream loader rather than adding one, so GlideUrl loads
     * go through the shared OkHttp client instead of the default fetcher.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 用 OkHttp 加载 GlideUrl
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpGlideLoader.Factory(
                network.HttpClientConfig.getInstance().client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // 不解析清单文件中声明的 Glide 模块
        return false;
    }
}
