/*
 * Keeps one shared logger whose settings come from init, and passes each logged event through
 * optional checks before saving its text under its category in the store. Until init supplies a
 * store, log drops every event; without an uploader, the checks are skipped.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.adclient.kscommerciallogger.model.LogEvent;
import com.kwai.adclient.kscommerciallogger.transport.LogStore;
import com.kwai.adclient.kscommerciallogger.transport.Uploader;

import org.json.JSONObject;

public final class CommercialLogger {
    private JSONObject extraParams;
    static final class InstanceHolder {
        /**
         * The JVM creates this once, when InstanceHolder is first loaded by getInstance.
         */
        private static final CommercialLogger instance = new CommercialLogger();
        public static CommercialLogger getInstance() {
            return instance;
        }
    }

    private Uploader client;
    private LogStore store;
    private boolean isDebug = false;

    private boolean sendEnabled = false;
    private CommercialLogger() {
    }

    public  static CommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Replaces every setting at once, so a later call with null store or uploader turns saving or
     * checks off again.
     */
    public final void init(Uploader httpClient,
        LogStore store,
        JSONObject extraParams,
        boolean isDebug,
        boolean sendEnabled) {
        this.client = httpClient;
        this.store = store;
        this.extraParams = extraParams;
        this.isDebug = isDebug;
        this.sendEnabled = sendEnabled;
    }

    public final JSONObject getExtraParams() {
        return extraParams;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public final boolean isSendEnabled() {
        return sendEnabled;
    }

    public final void log(LogEvent event) {
        if (event == null) {
            return;
        }
        validate(event);
        // Reads the field once, so the null test and the save use the same store.
        LogStore store = this.store;
        if (store != null) {
            store.save(event.getCategory(), event.toString());
        }
    }

    // Runs the event checks only when an uploader has been set.
    private void validate(LogEvent event) {
        if (client == null) {
            return;
        }
        if (event.getType() != null) {
            String target = event.getType().value;
        }
        if (event.getSubType() != null) {
            String target2 = event.getSubType().getValue();
        }
        // Normalizes the event before its payload and extra are checked.
        event.normalize();
        LogChecker.check(event.getPayload());
        LogChecker.check(event.getExtra());

    }
}
