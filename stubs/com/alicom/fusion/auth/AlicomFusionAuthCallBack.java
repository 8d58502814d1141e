// Stand-in for the Aliyun fusion auth (number / SMS verification) SDK: the steps of a verification flow, as the callers override them.
package com.alicom.fusion.auth;

import app.event.AuthEvent;
import app.fusion.AuthResultCallback;
import app.session.AuthSession;

/** The method names are the ones the callers use; the stand-in SDK never starts a flow, so none is called. */
public interface AlicomFusionAuthCallBack {
    void onVerifySuccess(String flowToken, String flowExt, AuthEvent event);

    String onGetPhoneNumberForVerification(String message, AuthEvent event);

    void onVerifyInterrupt(AuthEvent event);

    void onTemplateFinish(AuthEvent event);

    AuthSession onSDKTokenUpdate();

    void onSDKTokenAuthFailure(AuthSession session, AuthEvent event);

    void onHalfWayVerifySuccess(String message, String token, AuthEvent event, AuthResultCallback resultCallback);

    void onVerifyFailed(AuthEvent event, String message);

    void onSDKTokenAuthSuccess();

    void onAuthEvent(AuthEvent event);
}
