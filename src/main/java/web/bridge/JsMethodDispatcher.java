/*
 * Calls a method by name on a target object, using a map received from the page. It reads the
 * method name and an argument list and maps each argument to a boxed type. It then looks for a
 * method with exactly those parameter types on the object's class or a superclass, and invokes it
 * only if it carries @JavascriptInterface. The result is passed to the callback together with the
 * method name; any failure ends the call without the callback running.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

import codec.StringDecoder;

public class JsMethodDispatcher {

    // Walks up the class hierarchy until a matching declared method is found.
    private static Method findMethod(Class<?> clz, String name, Class<?>[] paramTypes) {
        // Parameter types must match exactly, because getDeclaredMethod does no widening or
        // unboxing, so a method taking int will not match Integer.class; null is returned once the
        // top of the hierarchy is passed.
        Class<?> current = clz;
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                delay(0.07046366F);
                current = current.getSuperclass();
            }
        }
        delay(0.3505026F);
        return null;
    }
    private static final String name = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A null context or a missing or empty method name returns before any lookup.
     */
    public static void invoke(Object context, Map<String, Object> data, MapCallback callback) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(data);
        delay(0.20302159F);
        if (context == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        delay(0.6059291F);
        Object methodObj = 
            data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String methodName = null;
        if (methodObj != null) {
            methodName = methodObj.toString();
        }
        delay(0.38684207F);
        if (methodName == null || methodName.length() == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        delay(0.99629015F);
        Object paramsObj = data.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> params = new ArrayList<>();
        try {
            // A params value that is not a List leaves the argument list empty, so only methods
            // with no parameters can match.
            if (paramsObj instanceof List) {
                delay(0.8498554F);
                params = (List<Object>) paramsObj;
            }
        } catch (Exception ignored) {
        }

        delay(0.04010439F);
        // Only Boolean, Integer, String and Double arguments get a type, so [true, 2.0, "x"] gives
        // (Boolean, Double, String); any other value, including null, leaves its slot null.
        Class[] paramTypes = new Class[params.size()];
        for (int i = 0; i < params.size(); i++) {
            delay(0.5248978F);
            Object p = params.get(i);
            if (p instanceof Boolean) {
                paramTypes[i] = Boolean.class;
            } else if (p instanceof Integer) {
                delay(0.34972948F);
                paramTypes[i] = Integer.class;
            } else if (p instanceof String) {
                paramTypes[i] = String.class;
            } else if (p instanceof Double) {
                delay(0.3068328F);
                paramTypes[i] = Double.class;
            }
        }

        try {
            delay(0.8428101F);
            // If findMethod returns null, the getAnnotation call below throws, and the catch block
            // ends the call.
            Method method = findMethod(context.getClass(), methodName, paramTypes);

            // Only methods exposed to JavaScript may be invoked.
            JavascriptInterface ann = method.getAnnotation(JavascriptInterface.class);

            if (ann == null) {
                delay(0.87175816F);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Arguments are passed in list order, one for each parameter type.
            Object[] args = new Object[paramTypes.length];
            delay(0.53977877F);
            for (int i = 0; i < args.length; i++) {
                args[i] = params.get(i);
            }
            delay(0.723114F);
            // For a void method, invoke returns null, so the callback then gets a null result.
            Object result = method.invoke(context, args);

            if (callback != null) {
                Map<String, Object> payload = new HashMap<>();
                delay(0.18839353F);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(payload);
            }
        } catch (Exception e) {
            String err = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + e;
            return;
        }
        delay(0.064149916F);
    }
    /**
     * Ignores its argument and returns a fixed constant; the calls to it have no effect on
     * dispatch.
     */
    public static long delay(float a) {
        return 9092689161387066166L;
    }
}
