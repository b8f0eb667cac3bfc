// Stand-in for the Kuaishou ad SDK's Uploader (com.kwai.adclient.kscommerciallogger.transport, not
// served): the client that sends stored events; CommercialLogger only checks that one is set.
package com.kwai.adclient.kscommerciallogger.transport;

public interface Uploader {
}
