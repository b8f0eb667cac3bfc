// Stand-in for the Kuaishou ad SDK's LogChecker (com.kwai.adclient.kscommerciallogger, not served):
// an event's payload or extra must be a JSON object that the log can hold.
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

final class LogChecker {
    static void check(JSONObject json) {
        if (json == null) {
            throw new IllegalArgumentException("log field is not a JSON object");
        }
    }
}
