/*
 * Converts JSON from the ration and frequency responses into AdRation, Ration, AdPlace and
 * FRequest objects through one shared instance. getAdRation walks the advertiser array and each
 * advertiser's adplaces array, then copies the top-level fields. Absent keys get org.json's opt
 * defaults, so missing data yields defaults rather than exceptions.
 */
package com.yd.base.util;

import com.yd.base.pojo.AdPlace;
import com.yd.base.pojo.AdRation;
import com.yd.base.pojo.FRequest;
import com.yd.base.pojo.Ration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyzeJsonUtil {

    private static volatile AnalyzeJsonUtil mInstance = null;

    /**
     * 获得AnalyzeJsonUtil类的实例,单例模式
     *
     * @return AnalyzeJsonUtil实例
     */
    public static synchronized AnalyzeJsonUtil getInstance() {
        if (mInstance == null) {
            synchronized (AnalyzeJsonUtil.class) {
                mInstance = new AnalyzeJsonUtil();
            }
        }
        return mInstance;
    }

    /**
     * The advertiser list is never null; it is empty when the array is absent or empty, so callers
     * can check its size directly.
     */
    public AdRation getAdRation(JSONObject adRationJson) {
        AdRation adRation = new AdRation();
        List<Ration> advertiserRationList = new ArrayList<>();
        Ration advertiserRation;
        JSONArray advertiser = adRationJson.optJSONArray("advertiser");
        if (advertiser != null && advertiser.length() > 0) {
            for (int i = 0; i < advertiser.length(); i++) {
                advertiserRation = new Ration();
                JSONObject object = advertiser.optJSONObject(i);
                int advertiserId = object.optInt("advertiserId");
                String name = object.optString("name");
                int priority = object.optInt("priority");
                int type = object.optInt("type");
                // optDouble yields NaN when weight is missing, while the optInt fields yield 0.
                double weight = object.optDouble("weight");
                int isNative = object.optInt("isNative");

                advertiserRation.advertiserId = advertiserId;
                advertiserRation.name = name;
                advertiserRation.weight = weight;
                advertiserRation.priority = priority;
                advertiserRation.type = type;
                advertiserRation.isNative = isNative;

                List<AdPlace> adPlaceList = new ArrayList<>();
                AdPlace adPlace;
                JSONArray adplacesArray = object.optJSONArray("adplaces");
                if (adplacesArray != null && adplacesArray.length() > 0) {
                    for (int j = 0; j < adplacesArray.length(); j++) {
                        adPlace = new AdPlace();
                        JSONObject adplacesObject = adplacesArray.optJSONObject(j);
                        String subAppId = adplacesObject.optString("appId");
                        String subAdPlaceId = adplacesObject.optString("adPlaceId");
                        String subAdvertiserId = adplacesObject.optString("advertiserId");
                        int subType = adplacesObject.optInt("type");
                        adPlace.adPlaceId = subAdPlaceId;
                        adPlace.appId = subAppId;
                        adPlace.advertiserId = subAdvertiserId;
                        adPlace.type = subType;
                        adPlaceList.add(adPlace);
                    }
                    // Built from the first place only; for example, name "x" and first type 2 give
                    // "x_2". With no adplaces, typeKey stays unset and adplaces is an empty list.
                    advertiserRation.typeKey = advertiserRation.name + "_" + adPlaceList.get(0).type;
                }
                advertiserRation.adplaces = adPlaceList;
                advertiserRationList.add(advertiserRation);
            }
        }
        adRation.frequencyDay = adRationJson.optInt("frequencyDay");
        adRation.frequencyHour = adRationJson.optInt("frequencyHour");
        adRation.frequencyMin = adRationJson.optInt("frequencyMin");
        adRation.ret = adRationJson.optInt("ret");
        adRation.closeADVEntry = adRationJson.optBoolean("closeADVEntry");
        adRation.closeHMT = adRationJson.optBoolean("closeHMT");

        adRation.uuid = adRationJson.optString("uuid");
        // Defaults to 1 when absent, so the managers' adCount < 1 check picks up at least one ad.
        adRation.adCount = adRationJson.optInt("adCount", 1);
        adRation.advertiser = advertiserRationList;
        return adRation;
    }

    public FRequest getFRequest(JSONObject jsonObject) {
        // A null input gives null; missing string fields become "" and missing counts become 0.
        if (jsonObject != null) {
            FRequest fRequest = new FRequest();
            fRequest.day = jsonObject.optString("day");
            fRequest.hour = jsonObject.optString("hour");
            fRequest.minute = jsonObject.optString("minute");
            fRequest.dayCount = jsonObject.optInt("dayCount");
            fRequest.hourCount = jsonObject.optInt("hourCount");
            fRequest.minCount = jsonObject.optInt("minCount");
            return fRequest;
        } else {
            return null;
        }
    }
}
