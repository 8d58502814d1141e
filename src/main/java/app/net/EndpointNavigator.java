/*
 * Provides base URLs for the reward backends and opens web pages for the SDK. Each endpoint getter
 * picks a test or production base from the app's debug flag, read again on every call.
 * getRewardValue appends the info built by SignedInfoBuilder as a query string. loadRewardAd and
 * onRewardReady open pages in the activity set through setWebViewClass, and loadRewardAd falls
 * back to ChannelProvider when no activity class is known. The remaining callbacks each open one
 * fixed page.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.main.manager.SdkManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.ChannelProvider;
import app.util6.SignedInfoBuilder;
import app.util2.ActivityHelper;
import app.util2.WebPageLauncher;


import ui.config.PageConfig;

import ads.sdk.RewardAdHelper;
import ads.sdk.RewardAdProvider;

/**
 * 端点信息提供和跳转实现
 */
public class EndpointNavigator implements RewardAdProvider {

    /**
     * Null until setWebViewClass is called; loadRewardAd and onRewardReady use it as the default
     * target activity.
     */
    private Class webViewClass;

    private boolean isTestEnvironment() {
        return SdkManager.getInstance().getAppConfig().isDebugEnabled();
    }

    private String buildQueryParams() {
        JSONObject jsonObject;
        try {
            // If the signed info is not valid JSON, an empty object is used and the query string
            // comes out empty.
            jsonObject = new JSONObject(SignedInfoBuilder.buildSignedInfo(null));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object contentValue = jsonObject.opt(key);
            // Only the _token value is URL-encoded as UTF-8, and if encoding fails the raw token
            // is kept; other values are appended as they are. Example: {"a":1,"_token":"x y"}
            // yields "&a=1&_token=x+y", in the JSON object's key iteration order.
            if ("_token".equals(key)) {
                String token = String.valueOf(contentValue);
                try {
                    token = URLEncoder.encode(token, "utf-8");
                } catch (Exception ignore) {
                }
                builder.append("&").append(key).append("=").append(token);
            } else {
                builder.append("&").append(key).append("=").append(contentValue);
            }
        }

        String value = builder.toString();
        // Strips the leading "&" of the first pair, so the example becomes "a=1&_token=x+y"; an
        // empty builder stays "".
        if (value.length() > 0) {
            value = value.substring(1);
        }
        return value;
    }

    @Override
    public String getName() {
        return RewardAdHelper.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getRewardPlacement() {
        // Every endpoint getter follows this pattern: the debug flag selects the test base URL,
        // otherwise the production one.
        return isTestEnvironment() ? "https://web.test.example/" : "https://web.prod.example/";
    }

    @Override
    public String getRewardUnit() {
        return isTestEnvironment() ? "http://main.test.example/" : "https://main.prod.example/";
    }

    @Override
    public String getRewardKey() {
        return isTestEnvironment() ? "http://minigame.beta.example/api/" : "https://api3.prod.example/api/";
    }

    @Override
    public String getRewardCode() {
        // getRewardCode and getRewardStatus share one production base but use different test
        // hosts.
        return isTestEnvironment() ? "http://withdraw.beta.example/v2/" : "https://main.prod.example/v2/";
    }
    @Override
    public String getRewardType() {
        return isTestEnvironment() ? "http://webapp.beta.example/api/" : "https://api4.prod.example/api/";
    }

    @Override
    public String getRewardSlot() {
        return isTestEnvironment() ? "http://web3.beta.example/" : "https://web3.prod.example/";
    }

    @Override
    public String getRewardTitle() {
        return isTestEnvironment() ? "https://common.beta.example/api/" : "https://common.prod.example/api/";
    }

    @Override
    public String getRewardSource() {
        return isTestEnvironment() ? "http://hongbao.beta.example/api/" : "https://api2.prod.example/api/";
    }

    @Override
    public String getRewardStatus() {
        return isTestEnvironment() ? "http://webservice.beta.example/v2/" : "https://main.prod.example/v2/";
    }

    @Override
    public String getRewardValue(String url) {
        // 把所有参数加入到url中去
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQueryParams());
        return builder.toString();
    }

    @Override
    public void loadRewardAd(Context context, PageConfig request) {
        // A request without its own target falls back to webViewClass. The page URL and the
        // request's string form travel as extras to that activity.
        if (request.getTargetClass() == null) {
            request.setTargetClass(webViewClass);
        }
        if (request.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", request.getUrl());
            bundle.putString("ext_webView_pageconfig", request.toString());
            Intent intent = new Intent(context, request.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            // Reached only when no target class is known, and context must then be an Activity or
            // the cast fails.
            ChannelProvider.open(0, request.getUrl(), request.toString(), (Activity) context);
        }
    }

    public void setWebViewClass(Class webViewClass) {
        this.webViewClass = webViewClass;
    }

    @Override
    public Class getActivityClass() {
        return this.webViewClass;
    }

    @Override
    public void onRewardReady(Activity currentActivity) {
        PageConfig config = new PageConfig();
        // Opens the new-withdraw page under the getRewardSlot base, with back navigation and
        // refresh turned off.
        WebPageLauncher.openRoute(currentActivity, config.setCustomTag(getRewardSlot() + "account/newwithdraw").setBackEnabled(false).setRefreshEnabled(false).setTargetClass(webViewClass));
    }

    @Override
    public void onRewardDestroy(Activity activity) {
        // Like the other callbacks below, this uses no ad state and only opens one fixed page
        // through WebPageLauncher, here the about page.
        WebPageLauncher.openAboutPage(activity);
    }

    @Override
    public void onRewardClose(Activity activity) {
        WebPageLauncher.openFeedback(activity);
    }

    @Override
    public void onRewardPause(Activity activity) {
       WebPageLauncher.openProtocol(activity);
    }

    @Override
    public void onRewardResume(Activity activity) {
       WebPageLauncher.openPrivacyProtocolPage(activity);
    }


    @Override
    public void onRewardStop(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    @Override
    public void onRewardCreate(Activity activity) {
        WebPageLauncher.openCashOutList(activity);
    }

    @Override
    public void onRewardStart(Activity activity) {
        WebPageLauncher.openAccountBind(activity);
    }

    @Override
    public void showRewardAd(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

}
