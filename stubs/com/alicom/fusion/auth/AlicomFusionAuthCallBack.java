// Stand-in for the Aliyun fusion auth (number / SMS verification) SDK: the steps of a verification flow, as the callers override them.
package com.alicom.fusion.auth;

import app.event.AuthEvent;
import app.fusion.AuthResultCallback;
import app.session.AuthSession;

/** The method names are the ones the callers use; the stand-in SDK never starts a flow, so none is called. */
public interface AlicomFusionAuthCallBack {
    void Ṙ(String flowToken, String flowExt, AuthEvent event);

    String ࡂ(String message, AuthEvent event);

    void 㦽(AuthEvent event);

    void ɿ(AuthEvent event);

    AuthSession ۆ();

    void 㯩(AuthSession session, AuthEvent event);

    void ༀ(String message, String token, AuthEvent event, AuthResultCallback resultCallback);

    void ຈ(AuthEvent event, String message);

    void 㷞();

    void Ӛ(AuthEvent event);
}
