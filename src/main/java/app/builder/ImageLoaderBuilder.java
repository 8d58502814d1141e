/*
 * Collects optional image-loading collaborators through chained setters, and build(Context) then
 * replaces each one still null with a default before handing them to a new ImageLoader. Build
 * order matters: memorySizeCalculator is resolved first, because the memory cache, bitmap pool and
 * loader registry take their sizes from it. The Engine is then built from the loader and fetcher
 * factories, the executors and memoryCacheEnabled. Defaults are written back into the builder's
 * fields, so calling build again reuses the executors, caches and engine created by the first
 * call.
 */
package app.builder;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import cache.BitmapPool;
import cache.EmptyMemoryCache;
import cache.LruBitmapPool;
import cache.LruMemoryCache;
import cache.MemoryCache;
import engine.Engine;
import executor.Executor2;
import loader.ContextFetcherFactory;
import loader.MemorySizeCalculator;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.Registry;
import options.ImageOptions;
import request.CacheFactory;
import request.DefaultCacheFactory;
import request.RequestListenerHolder;

public final class ImageLoaderBuilder {
    private Executor2 executor;
    private Executor2 animationExecutor;
    private Executor2 diskIoExecutor;
    private MemorySizeCalculator memorySizeCalculator;
    private CacheFactory cacheFactory;
    private MemoryCache memoryCache;
    private BitmapPool bitmapPool;
    private ModelLoaderFactory loaderFactory;
    private Registry.FetcherFactory fetcherFactory;
    private Engine engine;
    /**
     * Defaults to false; the flag only reaches an Engine that build creates itself.
     */
    private boolean memoryCacheEnabled;
    private int logLevel = Log.INFO;
    private ImageOptions options = new ImageOptions();
    @Nullable
    private RequestListenerHolder.RequestListener requestListener;
    /**
     * Keyed by class, so each class maps to at most one adapter; build passes the map itself to
     * ImageLoader.
     */
    private final Map<Class<?>, ApiCallbackAdapter<?, ?>> factories = new ArrayMap<>();

    @NonNull
    public ImageLoaderBuilder setOptions(@Nullable ImageOptions options) {
        this.options = options;
        return this;
    }

    /**
     * When an engine is supplied, build skips creating one, so the executors, fetcherFactory and
     * memoryCacheEnabled are not fed into any engine; loaderFactory still goes to ImageLoader.
     */
    public ImageLoaderBuilder setEngine(Engine engine) {
        this.engine = engine;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDiskIoExecutor(@Nullable Executor2 executor) {
        this.diskIoExecutor = executor;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemoryCache(@Nullable MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setBitmapPool(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setCacheFactory(@Nullable CacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
        return this;
    }

    /**
     * @deprecated Use {@link #setSourceExecutor(Executor2)}.
     */
    @Deprecated
    public ImageLoaderBuilder setExecutor(@Nullable Executor2 executor) {
        return setSourceExecutor(executor);
    }

    @NonNull
    public ImageLoaderBuilder setMemorySizeCalculatorBuilder(@NonNull MemorySizeCalculator.Builder builder) {
        return setMemorySizeCalculator(builder.build());
    }

    @NonNull
    public ImageLoaderBuilder setLogLevel(int level) {
        // Only the range of android.util.Log priorities from VERBOSE to ERROR is accepted;
        // Log.ASSERT, for example, is above ERROR and throws.
        if (level < Log.VERBOSE || level > Log.ERROR) {
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        logLevel = level;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    @NonNull
    public ImageLoader build(@NonNull Context context) {
        // The source, animation and disk executors are created even when an engine was supplied,
        // since each check is independent.
        if (executor == null) {
            executor = Executor2.newSourceExecutor();
        }
        if (animationExecutor == null) {
            animationExecutor = Executor2.newAnimationExecutor();
        }
        if (diskIoExecutor == null) {
            diskIoExecutor = Executor2.newDiskIoExecutor();
        }
        if (memorySizeCalculator == null) {
            // Must be resolved before the caches below, which read their sizes from it.
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (cacheFactory == null) {
            cacheFactory = new DefaultCacheFactory();
        }
        if (memoryCache == null) {
            int size = memorySizeCalculator.getMemoryCacheSize();
            // A size of 0 or less selects EmptyMemoryCache instead of an LRU cache; for example, a
            // calculator reporting 0 bytes gives EmptyMemoryCache.
            if (size > 0) {
                memoryCache = new LruMemoryCache(size);
            } else {
                memoryCache = new EmptyMemoryCache();
            }
        }
        if (bitmapPool == null) {
            bitmapPool = new LruBitmapPool(memorySizeCalculator.getBitmapPoolSize());
        }
        if (loaderFactory == null) {
            // The registry is sized by the calculator's array pool size, not by its memory cache
            // size.
            loaderFactory = new ModelLoaderRegistry(memorySizeCalculator.getArrayPoolSize());
        }
        if (fetcherFactory == null) {
            fetcherFactory = new ContextFetcherFactory(context);
        }
        if (engine == null) {
            // The unlimited source executor is created inline and not stored in a field, so each
            // build that creates an engine gets a new one.
            engine = new Engine(
                    loaderFactory,
                    fetcherFactory,
                    animationExecutor,
                    executor,
                    Executor2.newUnlimitedSourceExecutor(),
                    diskIoExecutor,
                    memoryCacheEnabled);
        }
        // The listener is captured at build time, so setRequestListener must be called before
        // build to take effect; a null listener is wrapped as well.
        RequestListenerHolder requestListenerHolder = new RequestListenerHolder(requestListener);
        return new ImageLoader(
                context,
                engine,
                loaderFactory,
                memoryCache,
                bitmapPool,
                requestListenerHolder,
                cacheFactory,
                logLevel,
                options.toMap(),
                factories);
    }


    @NonNull
    public ImageLoaderBuilder setMemorySizeCalculator(@Nullable MemorySizeCalculator memorySizeCalculator) {
        this.memorySizeCalculator = memorySizeCalculator;
        return this;
    }


    @NonNull
    public ImageLoaderBuilder setFetcherFactory(
            @Nullable Registry.FetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setLoaderFactory(
            @Nullable ModelLoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setAnimationExecutor(@Nullable Executor2 executor) {
        this.animationExecutor = executor;
        return this;
    }

    /**
     * Returns void, so this call cannot be chained with the other setters.
     */
    public void setRequestListener(@Nullable RequestListenerHolder.RequestListener requestListener) {
        this.requestListener = requestListener;
    }


    @NonNull
    public <T> ImageLoaderBuilder registerFactory(
            @NonNull Class<T> clazz, @Nullable ApiCallbackAdapter<?, T> factory) {
        // Registering the same class again replaces the earlier adapter, and a null factory is
        // stored as that entry's value.
        factories.put(clazz, factory);
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setSourceExecutor(@Nullable Executor2 executor) {
        // Stored in the field that build passes to Engine next to animationExecutor; the
        // deprecated setExecutor also ends up here.
        this.executor = executor;
        return this;
    }
}
