// Stand-in for the older bus app's LockingDataEvent (com.torvivo.busapp.direct.utils, not in the tree):
// the EventBus event of a chosen departure: its date, plan id, ticket limit and ticket date type (a
// null date and zeros: none chosen).
package com.torvivo.busapp.direct.utils;

public class LockingDataEvent {
    private final String date;
    private final int departPlanId;
    private final int maxLimitTicketCount;
    private final int ticketDateType;

    public LockingDataEvent(String date, int departPlanId, int maxLimitTicketCount, int ticketDateType) {
        this.date = date;
        this.departPlanId = departPlanId;
        this.maxLimitTicketCount = maxLimitTicketCount;
        this.ticketDateType = ticketDateType;
    }
}
