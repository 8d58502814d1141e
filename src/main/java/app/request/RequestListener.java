package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

/**
 * A class for monitoring the status of a request while images load.
 *
 * @param <R> The type of resource that will be loaded for the target.
 */
public interface RequestListener<R> {

    /**
     * Called when an exception occurs during loading.
     *
     * @param e                  The exception that caused the load to fail.
     * @param model              The model we were loading the resource for.
     * @param target             The  {@link  Target}  that received the load failure.
     * @param isFirstResource    {@code true}  if this failure is for the first resource load that
     *                           was attempted in this request, and {@code false} otherwise.
     * @return True if the failure was handled by the listener.
     */
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
                         boolean isFirstResource);

    /**
     * Notifies that the resource being loaded for the {@link Target} has been loaded.
     *
     * @param resource     The loaded resource.
     * @param model        The model representing the resource.
     * @param target       The Target the resource will be loaded into.
     * @param dataSource   The data source we loaded the resource from.
     * @param isFirstResource {@code true}  if this is the first resource will be loaded for the
     *                        Target, and {@code false} otherwise.
     * @return True if the event was handled by the listener.
     */
    boolean onResourceReady(R resource, Object model, Target<R> target,
                            DataSource dataSource, boolean isFirstResource);

}
