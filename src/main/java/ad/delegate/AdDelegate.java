package ad.delegate;

import ad.core.LoadTarget;
import app.settings2.ListenerDispatcher;
import app.settings2.ValueListener;

/**
 * Adapts ValueListener events onto a LoadTarget. A boolean flag goes straight to
 * target.onLoadResult, while text is handed to ListenerDispatcher together with this delegate.
 */
public final class AdDelegate implements ValueListener {
    public final LoadTarget target;

    public AdDelegate(LoadTarget target) {
        this.target = target;
    }

    @Override
    public void onText(String value) {
        // The delegate passes itself along, so the dispatcher can reach its public target.
        ListenerDispatcher.dispatch(this, value);
    }

    @Override
    public final void onFlag(boolean value) {
        target.onLoadResult(value);
    }
}
