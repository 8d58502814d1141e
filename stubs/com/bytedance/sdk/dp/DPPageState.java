// Stand-in for the Pangle content (DP) SDK: state of a draw widget's page.
package com.bytedance.sdk.dp;

/** The stand-in's widgets have no pages, so no state is ever reported. */
public enum DPPageState {
}
