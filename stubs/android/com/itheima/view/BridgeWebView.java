/*
 * Stand-in for the BridgeWebView library (com.itheima.view), which no registry serves here:
 * a WebView whose page calls the public methods of a native object by name.
 *
 * addBridgeInterface(target) registers one JavaScript interface named "bridge" (BRIDGE_NAME).
 * Its single @JavascriptInterface entry is
 *
 *     bridge.call(methodName, args)        // from the page: window.bridge.call("name", ["a", "b"])
 *
 * which finds the target's method `methodName(String[])` (or `methodName()`) by reflection and
 * invokes it with args (null becomes an empty array). Robolectric's WebView runs no page, so a test plays
 * the page: shadowOf(webView).getJavascriptInterface(BridgeWebView.BRIDGE_NAME), cast to
 * BridgeWebView.Bridge, then call(...).
 */
package com.itheima.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BridgeWebView extends WebView {

    public static final String BRIDGE_NAME = "bridge";

    private Object mTarget;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the public methods of target that take a String[] callable from the page through
     * the "bridge" interface. A later call replaces the earlier target.
     */
    public void addBridgeInterface(Object target) {
        mTarget = target;
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * The one entry the page calls.
     */
    public class Bridge {

        @JavascriptInterface
        public void call(String methodName, String[] args) {
            Object target = mTarget;
            if (target == null || methodName == null) {
                return;
            }
            // Targets are often private inner classes: getMethod only sees public classes' members,
            // so the declared methods are searched; a method may also take no arguments.
            Method method = null;
            for (Method m : target.getClass().getDeclaredMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (m.getName().equals(methodName) && (params.length == 0
                        || params.length == 1 && params[0] == String[].class)) {
                    method = m;
                }
            }
            if (method == null) {
                throw new IllegalArgumentException("no bridge method " + methodName + " on " + target.getClass().getName());
            }
            method.setAccessible(true);
            try {
                method.invoke(target, method.getParameterTypes().length == 0 ? new Object[0]
                        : new Object[]{args != null ? args : new String[0]});
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
