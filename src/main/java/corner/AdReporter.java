package corner;

/**
 * A view whose corners are rounded by a {@link RoundHelper}.
 */
public interface AdReporter {

    /**
     * Sets the radius of all four corners, in pixels.
     */
    void setCornerRadius(float radius);
}
