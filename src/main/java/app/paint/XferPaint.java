/*
 * Paint subclass whose mode-taking constructors install a PorterDuffXfermode for the given blend
 * mode, so one call yields a compositing paint. The flag-taking constructors pass their flags
 * straight to Paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XferPaint extends Paint {

    public XferPaint() {
        super();
    }

    public XferPaint(int flags) {
        super(flags);
    }

    public XferPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XferPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Empty override, so text locales passed to this paint are ignored and the paint keeps its
     * existing locales.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {

    }
}
