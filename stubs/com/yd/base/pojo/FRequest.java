// Stand-in for the YD ad SDK's FRequest (com.yd.base.pojo, not served): request counts per day, hour
// and minute.
package com.yd.base.pojo;

public class FRequest {
    public String day;
    public String hour;
    public String minute;
    public int dayCount;
    public int hourCount;
    public int minCount;
}
