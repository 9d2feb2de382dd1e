package com.quarirel.nbu211.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 景点浏览实体
 */
public class BrowseScenicSpotVOEntity implements Serializable {

    /**
     * 标题
     */
    public String title;

    /**
     * 详情页url
     */
    public String url;

    /**
     * 海报
     */
    public String poster;

    /**
     * 是否收费
     */
    public boolean vip;

    /**
     * 打开方式
     */
    public int openType;

    public double longitude;

    public double latitude;

    public String panoId;

    /**
     * Uses opt for text, vip and openType (kept when absent or not a number), so missing keys do
     * not throw. The remaining three use get inside one try: the first missing or mistyped key
     * stops the rest, leaving later fields at their prior values.
     */
    public void fromJSON(JSONObject json) {
        title = json.optString("title");
        url = json.optString("url");
        poster = json.optString("poster");
        vip = json.optBoolean("vip");
        try {
            openType = json.optInt("openType", openType);
            longitude = json.getDouble("longitude");
            latitude = json.getDouble("latitude");
            panoId = json.getString("panoId");
        } catch (JSONException e) {

        }
    }

    /**
     * Writes all eight fields, so a missing field is still written with its current value.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", title);
        jsonObject.put("url", url);
        jsonObject.put("poster", poster);
        jsonObject.put("vip", vip);
        jsonObject.put("openType", openType);
        jsonObject.put("longitude", longitude);
        jsonObject.put("latitude", latitude);
        jsonObject.put("panoId", panoId);
        return jsonObject;
    }
}
