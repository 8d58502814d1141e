/*
 * Wraps another SplashAdListener and forwards each of its four callbacks to it inside a try/catch.
 * Any Throwable raised by the wrapped listener is logged under the tag SafeSplashAdListener and
 * does not reach the caller.
 */
package app.ad;

import app.admodel.AdInfo;
import app.log.Logger;

/**
 * 包装外部提供的listener，捕获回调中抛出的异常
 */
public class SafeSplashAdListener implements SplashAdListener {
    /**
     * Delegate set once in the constructor. If it is null, every forwarded call throws, and that
     * exception is caught and logged like any other.
     */
    private SplashAdListener listener;

    public SafeSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADClicked() {
        try {
            listener.onADClicked();
        }catch (Throwable e){
            // Appending "" turns a null exception message into the text "null", so the logger
            // never receives null.
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADDismissed() {
        try {
            listener.onADDismissed();
        }catch (Throwable e){
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADPresent() {
        try {
            listener.onADPresent();
        }catch (Throwable e){
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADLoaded(AdInfo ad) {
        try {
            listener.onADLoaded(ad);
        }catch (Throwable e){
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }
}
