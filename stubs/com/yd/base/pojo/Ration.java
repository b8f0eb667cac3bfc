// Stand-in for the YD ad SDK's Ration (com.yd.base.pojo, not served): one advertiser of an ad
// placement's configuration, as AnalyzeJsonUtil fills it.
package com.yd.base.pojo;

import java.util.List;

public class Ration {
    public int advertiserId;
    public String name;
    public double weight;
    public int priority;
    public int type;
    public int isNative;
    public String typeKey;
    public List<AdPlace> adplaces;
}
