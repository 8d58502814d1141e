/*
 * A Paint that can be built with or without flags and with an optional PorterDuffXfermode made
 * from the given blend mode. It also overrides setTextLocales so that calls to it have no effect.
 */
package app.ui.draw;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode xfermodeMode) {
        setXfermode(new PorterDuffXfermode(xfermodeMode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode xfermodeMode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(xfermodeMode));
    }


    /**
     * The empty body leaves the paint's current text locales in place on every call.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Text locales are intentionally ignored.
    }

}
