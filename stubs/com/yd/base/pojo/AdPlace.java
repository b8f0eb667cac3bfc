// Stand-in for the YD ad SDK's AdPlace (com.yd.base.pojo, not served): one advertiser's ad place.
package com.yd.base.pojo;

public class AdPlace {
    public String adPlaceId;
    public String appId;
    public String advertiserId;
    public int type;
}
