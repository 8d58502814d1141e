package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Receives the outcome of a load: the resource with its source, or the failure.
 */
public interface ResourceCallback {

    void onResourceReady(Resource<?> resource, DataSource dataSource);
    void onLoadFailed(GlideException e);

}
