/*
 * Holds values parsed from a ration JSON object by AnalyzeJsonUtil, including the list of
 * advertiser Ration entries.
 */
package com.yd.base.pojo;

import java.util.List;

public class AdRation {
    public int ret;

    public boolean closeADVEntry;
    public boolean closeHMT;
    public int frequencyDay;
    public int frequencyHour;
    public int frequencyMin;
    public String uuid;
    public int adCount;//多条广告时，返回广告请求数量
    public List<Ration> advertiser;
}
