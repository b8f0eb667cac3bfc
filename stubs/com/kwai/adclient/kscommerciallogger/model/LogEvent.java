// Stand-in for the Kuaishou ad SDK's LogEvent (com.kwai.adclient.kscommerciallogger.model, not
// served): one log line: category, type, sub-type, payload and extra.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

public class LogEvent {
    public static class Type {
        public final String value;

        public Type(String value) {
            this.value = value;
        }
    }

    public static class SubType {
        private final String value;

        public SubType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String category;
    private final Type type;
    private final SubType subType;
    private JSONObject payload;
    private JSONObject extra;

    public LogEvent(String category, Type type, SubType subType, JSONObject payload, JSONObject extra) {
        this.category = category;
        this.type = type;
        this.subType = subType;
        this.payload = payload;
        this.extra = extra;
    }

    public String getCategory() {
        return category;
    }

    public Type getType() {
        return type;
    }

    public SubType getSubType() {
        return subType;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public JSONObject getExtra() {
        return extra;
    }

    /** Absent payload and extra become empty objects. */
    public void normalize() {
        if (payload == null) payload = new JSONObject();
        if (extra == null) extra = new JSONObject();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("category", category);
            json.put("type", type == null ? null : type.value);
            json.put("subType", subType == null ? null : subType.getValue());
            json.put("payload", payload);
            json.put("extra", extra);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }
}
