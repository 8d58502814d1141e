// Stand-in for the Pangle content (DP) SDK: settings of the drama home widget.
package com.bytedance.sdk.dp;

/** The stand-in's widgets show an empty placeholder, so the settings are accepted and dropped. */
public class DPWidgetDramaHomeParams {
    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        return this;
    }
}
