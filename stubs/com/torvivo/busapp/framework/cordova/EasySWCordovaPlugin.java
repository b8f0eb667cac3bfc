// Stand-in for the older bus app's EasySWCordovaPlugin (com.torvivo.busapp.framework.cordova, not in
// the tree): a Cordova plugin whose actions are registered to methods of the plugin by name. The
// action's arguments fill the method's parameters in order, the CallbackContext its own; a method
// that does not take the CallbackContext is answered with its result.
package com.torvivo.busapp.framework.cordova;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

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
        Method method = null;
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(name)) method = m;
        }
        if (method == null) return false;
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        boolean answers = false;
        try {
            for (int i = 0, arg = 0; i < types.length; i++) {
                if (types[i] == CallbackContext.class) {
                    values[i] = callbackContext;
                    answers = true;
                } else if (types[i] == int.class) {
                    values[i] = args.getInt(arg++);
                } else if (types[i] == long.class) {
                    values[i] = args.getLong(arg++);
                } else if (types[i] == double.class) {
                    values[i] = args.getDouble(arg++);
                } else if (types[i] == boolean.class) {
                    values[i] = args.getBoolean(arg++);
                } else {
                    values[i] = args.isNull(arg) ? null : args.getString(arg);
                    arg++;
                }
            }
            Object result = method.invoke(this, values);
            if (answers) return true;
            if (method.getReturnType() == void.class) {
                callbackContext.success();
            } else {
                callbackContext.success(String.valueOf(result));
            }
        } catch (JSONException | IllegalAccessException e) {
            callbackContext.error(String.valueOf(e));
        } catch (InvocationTargetException e) {
            callbackContext.error(String.valueOf(e.getCause()));
        }
        return true;
    }
}
