// Stand-in for the older bus app's EasySWCordovaPlugin (com.torvivo.busapp.framework.cordova, not in
// the tree): a Cordova plugin whose actions are registered to methods of the plugin by name. A method
// taking the CallbackContext answers by itself; one without arguments is answered with its result.
package com.torvivo.busapp.framework.cordova;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EasySWCordovaPlugin extends CordovaPlugin {
    private final Map<String, String> methods = new HashMap<>();

    public void registerMethod(String action, String methodName) {
        methods.put(action, methodName);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        String name = methods.get(action);
        if (name == null) return false;
        try {
            try {
                getClass().getMethod(name, CallbackContext.class).invoke(this, callbackContext);
            } catch (NoSuchMethodException e) {
                Method method = getClass().getMethod(name);
                Object result = method.invoke(this);
                if (method.getReturnType() == void.class) {
                    callbackContext.success();
                } else {
                    callbackContext.success(String.valueOf(result));
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            callbackContext.error(String.valueOf(e.getCause()));
        }
        return true;
    }
}
