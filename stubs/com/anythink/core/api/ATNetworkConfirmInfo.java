// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): details of a download confirmation (plain ads ask none).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
