// Stand-in for the Kuaishou ad SDK's LogStore (com.kwai.adclient.kscommerciallogger.transport, not
// served): where CommercialLogger keeps each event's text under its category.
package com.kwai.adclient.kscommerciallogger.transport;

public interface LogStore {
    void save(String category, String event);
}
