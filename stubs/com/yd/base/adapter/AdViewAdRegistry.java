// Stand-in for the YD ad SDK's AdViewAdRegistry (com.yd.base.adapter, not served): the adapter class
// each network registers under its key.
package com.yd.base.adapter;

import java.util.HashMap;
import java.util.Map;

public class AdViewAdRegistry {
    private final Map<String, Class<?>> adapters = new HashMap<>();

    public void registerClass(String key, Class<?> adapterClass) {
        adapters.put(key, adapterClass);
    }
}
