// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): extra facts on how a splash ad ended (plain ads have none).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
