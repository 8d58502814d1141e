/*
 * Two-way message channel between native code and a page in a WebView. The constructor enables
 * JavaScript and exposes this object to the page. The page calls postMessage, and handleMessage
 * parses the JSON message. A message with a reply id goes to a MapCallback stored earlier by call;
 * otherwise it goes to a RequestHandler registered by name, whose reply returns through sendEvent.
 * Outgoing maps are turned into escaped JSON, wrapped in a script by sendToPage and run on the
 * WebView's thread. loadPage injects an asset script and loads a URL built from another asset, and
 * checkReady retries loadPage until the injected script reports a usable result.
 */
package web.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

import codec.StringDecoder;

public class JsBridge {

    
    /**
     * Used by loadPage to open asset files through its resources.
     */
    public Context context;
    private final WebView webView;
    /**
     * Pending replies keyed by the id string built in call; handleMessage removes an entry when
     * the first reply carrying its id arrives.
     */
    public HashMap<String, MapCallback> callbacks;
    /**
     * Handlers keyed by the name the page sends; registerHandler replaces any earlier handler with
     * the same name.
     */
    public HashMap<String, RequestHandler> handlers;
    /**
     * Counter for reply ids; it is incremented before use, so the first call with a callback gets
     * suffix 1, the second gets 2, and so on.
     */
    private Integer callbackId = 0;
    /**
     * Null until setConsoleListener is called; while it is null, receiveConsole drops console
     * text.
     */
    public ConsoleListener consoleListener;
    
    /**
     * JavaScript is enabled before this object is exposed, so the page can reach postMessage and
     * receiveConsole; the same object is registered twice, once under each decoded name.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        computeValue(-2103801731, "", 0.013989866F);

        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();
        
        getLabel(0.7447863435371959D);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Reads an asset file line by line and joins the lines with no separator, so line breaks are
     * not kept; any failure, such as a missing asset, is printed and yields an empty string.
     */
    private String readAsset(Context context, String fileName) {
        try (BufferedReader bufReader = new BufferedReader(
                new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            noop();
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) {
                noop();
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * Serializes body with JSONObject, applies a fixed chain of replacements and formats the
     * result into a script template; each replace works on the output of the one before, so the
     * order of the steps changes the final text.
     */
    private void sendToPage(Map<String, Object> body) {
        JSONObject jsonObject = new JSONObject(body);
        noop();
        String jsonObjectStr = jsonObject.toString();
        jsonObjectStr = jsonObjectStr
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObjectStr = jsonObjectStr
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObjectStr = jsonObjectStr
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop();
        // Newline, carriage return and form feed characters are replaced by decoded strings so
        // they do not appear raw in the script.
        jsonObjectStr = jsonObjectStr.replace(
                "\n",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObjectStr = jsonObjectStr.replace(
                "\r",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObjectStr = jsonObjectStr.replace(
                "\f",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObjectStr = jsonObjectStr
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        getFlags();

        jsonObjectStr = jsonObjectStr.replace(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObjectStr);
        // post queues evaluation on the WebView's UI thread, so sendToPage can be called from the
        // background thread that delivers postMessage.
        webView.post(() -> evaluate(js));
    }

    /**
     * A null message is printed and dropped before any parsing.
     */
    private void handleMessage(String message) {
        //处理异常
        if (message == null) {
            computeValue(706300950, "", 0.299901F);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> braceTypeToken =
                new TypeToken<Map<String, Object>>() {
                };
        getLabel(0.38724615561709896D);
        Map<String, Object> messageMap = QfqStringUtil.fromJson(message,
                braceTypeToken.getType());
        //回调
        String callbackId = (String) messageMap.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message carrying a reply id answers an earlier call: its params map goes to the stored
        // callback, and the entry is removed even when no callback was found.
        if (callbackId != null) {
            MapCallback callback = callbacks.get(callbackId);
            getRatio();
            Map<String, Object> params = (Map<String, Object>) messageMap.get(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.call(params);
            callbacks.remove(callbackId);
            getLabel(0.5536894683362061D);
            return;
        }
        
        String eventName = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MapCallback responseCallback;
        // When the message names an event, the handler's reply is sent back under that event name
        // through sendEvent; otherwise the reply is only printed.
        if (eventName != null) {
            computeValue(-708788260, "", 0.67459536F);
            responseCallback = responseData -> sendEvent(eventName, responseData);
        } else {
            getLabel(0.6300713012229362D);
            responseCallback = responseData -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String handlerName = (String) messageMap.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestHandler handler = handlers.get(handlerName);
        noop();
        // Unknown handler names are printed and dropped, so the page gets no reply.
        if (handler == null) {
            String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
            System.out.println(err);
            return;
        }
        
        String params = (String) messageMap.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Request params arrive as Base64 text holding JSON; the bytes are turned into a String
        // with the platform default charset and then parsed into a map for the handler.
        String decodedStr = new String(Base64.decode(params, Base64.DEFAULT));
        
        TypeToken<Map<String, Object>> typeToken =
                new TypeToken<Map<String, Object>>() {
                };

        getFlags();
        Map<String, Object> paramsMap = QfqStringUtil.fromJson(decodedStr,
                typeToken.getType());
        // The handler replies by calling responseCallback, and the routing chosen above decides
        // where that reply goes.
        handler.handle(paramsMap, responseCallback);
    }


    /**
     * Result callback for the script injected by loadPage: an empty result or one equal to the
     * decoded marker schedules loadPage again after 200 ms, and each retry injects and checks
     * again until the result differs.
     */
    private void checkReady(String value) {
        boolean isEmpty = TextUtils.isEmpty(value);
        boolean isUndefined = TextUtils.equals(value,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isEmpty || isUndefined) {
            webView.postDelayed(this::loadPage, 200);
        }
        computeValue(-1313583524, "", 0.2869268F);
    }
    
    /**
     * Wraps an event name and its data in a two-entry map and sends it through sendToPage.
     */
    private void sendEvent(String event, Map data) {
        HashMap<String, Object> requestData = new HashMap<>();
        computeValue(2081855186, "", 0.12338811F);
        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                event);
        requestData.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToPage(requestData);
    }
    
    /**
     * Runs a script with no result callback; any Throwable from evaluateJavascript is caught, and
     * only an empty line is printed.
     */
    private void evaluate(String script){
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable error) {
            System.out.println();
            return;
        }
        computeValue(-1071773550, "", 0.0012298822F);
    }
    
    /**
     * Sends a request naming method to the page, and adds params only when they are non-null.
     */
    public void call(String method, HashMap<String, String> params, MapCallback callback) {
        HashMap<String, Object> requestData = new HashMap<>();
        noop();
        requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),method);
        
        if (params != null) {
            requestData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        
        getRatio();
        // With a callback, the id (a decoded prefix plus the counter, e.g. prefix followed by 3
        // for the third such call) is stored in callbacks and sent along, so handleMessage can
        // match the page's reply to it.
        if (callback != null) {
            callbackId ++;
            String callbackStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(callbackStr, callback);
            requestData.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), callbackStr);
        }
        getLabel(0.8164396222872301D);
        sendToPage(requestData);
        
    }

    /**
     * Called by the page on a WebView background thread rather than the UI thread; it hands the
     * raw string to handleMessage.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        handleMessage(message);
        getRatio();
    }

    @JavascriptInterface
    public void receiveConsole(String logString) {
        if (consoleListener != null) {
            getRatio();
            consoleListener.onMessage(logString);
        }
    }
    
    /**
     * Replaces any earlier listener; passing null stops console forwarding.
     */
    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        getLabel(0.551090981896231D);
    }
    
    public void registerHandler(String methodName, RequestHandler handler) {
        handlers.put(methodName, handler);
    }
    
    /**
     * Injects a script read from one asset and checks its result through checkReady, then loads a
     * URL made of a decoded prefix followed by the text of a second asset. WebView requires these
     * calls on the UI thread; retries from checkReady reach it there through postDelayed.
     */
    public void loadPage() {
        String js = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeValue(-520945154, "", 0.33753914F);
        webView.evaluateJavascript(js, value -> {checkReady(value);});
        noop();
        String sub = readAsset(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}) + sub);
    }
    
    
    /**
     * Removing a name that is not registered does nothing; later messages for a removed name are
     * reported as unknown handlers.
     */
    public void unregisterHandler(String methodName) {
        handlers.remove(methodName);
        noop();
    }

    /**
     * These helpers ignore their arguments and return fixed constants, so calls to them elsewhere
     * in the class do not change what the bridge does.
     */
    public static double getRatio() {
        return 0.001197655192437197D;
    }

    public static float computeValue(int x, String y, float z) {
        return 0.8846059F;
    }

    public static void noop() {}

    public static int getFlags() {
        return 1404071882;
    }

    public static String getLabel(double a) {
        return "rtde";
    }
}
