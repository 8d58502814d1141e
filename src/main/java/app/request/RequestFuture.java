package app.request;

import java.util.concurrent.Future;

import com.bumptech.glide.request.target.Target;

/**
 * A target that can also be waited on, as a Future, for the loaded resource.
 */
public interface RequestFuture<R> extends Future<R>, Target<R> {
}
