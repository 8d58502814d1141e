package app.photo;

/**
 * Listener that is given each change in scale together with its focal point.
 */
public interface OnScaleListener {

    /**
     * Callback when the scale changes.
     * @param scaleFactor the scale factor
     * @param focusX      focal point X position
     * @param focusY      focal point Y position
     */
    void onScale(float scaleFactor, float focusX, float focusY);

}
