/*
 * Keeps a newest-first list of destinations as one JSON array string in a private preferences
 * file, and searches a fixed table of tool names. add, delete and getHistory each parse the whole
 * stored array, and add and delete write the whole result back. A place matches when its name is
 * equal and its latitude and longitude are exactly equal; the address is not compared.
 */
package base.project.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.entity.RouteHistoryBean;
import com.quarirel.nbu211.entity.ToolSearchEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Destinations the user opened, newest first, kept as JSON in preferences; and the search over the tool names. */
public class RouteHistoryStore {
    private static final String KEY = "route_history";
    /**
     * add keeps at most this many entries by dropping the oldest.
     */
    private static final int MAX = 20;
    private static final String[] TOOL_NAMES = {"附近搜索", "测距离", "测面积", "磁场检测", "经纬度", "指南针", "卫星信息",
            "水平仪", "指北针", "车辆测速", "本地音乐", "地图选点", "国内街景", "国外街景", "VR街景", "直尺"};
    /**
     * This array runs parallel to TOOL_NAMES, so the tag at an index belongs to the name at the
     * same index, and both arrays must change together.
     */
    private static final int[] TOOL_TAGS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 21};

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /** Puts the destination first, dropping an earlier entry for the same place. */
    public static void add(RouteHistoryBean bean) throws JSONException {
        JSONObject entry = new JSONObject().put("name", bean.getNameEnd()).put("address", bean.getAddressEnd())
                .put("lat", bean.getLatEnd()).put("lng", bean.getLngEnd());
        JSONArray old = new JSONArray(prefs().getString(KEY, "[]"));
        JSONArray list = new JSONArray().put(entry);
        // The new entry takes the first slot, so at most 19 old ones follow. With 20 stored and a
        // new place added, the oldest is dropped. Re-adding the place stored at index 5 skips that
        // copy and moves the place to the front.
        for (int i = 0; i < old.length() && list.length() < MAX; i++) {
            JSONObject o = old.getJSONObject(i);
            if (!(o.optString("name").equals(entry.optString("name")) && o.getDouble("lat") == bean.getLatEnd()
                    && o.getDouble("lng") == bean.getLngEnd())) {
                list.put(o);
            }
        }
        prefs().edit().putString(KEY, list.toString()).apply();
    }

    /** Removes the entries for this place. */
    public static void delete(RouteHistoryBean bean) throws JSONException {
        JSONArray old = new JSONArray(prefs().getString(KEY, "[]")), list = new JSONArray();
        for (int i = 0; i < old.length(); i++) {
            JSONObject o = old.getJSONObject(i);
            // Every matching entry is removed, not only the first one.
            if (!(o.optString("name").equals(bean.getNameEnd()) && o.getDouble("lat") == bean.getLatEnd() && o.getDouble("lng") == bean.getLngEnd())) {
                list.put(o);
            }
        }
        prefs().edit().putString(KEY, list.toString()).apply();
    }

    public static List<RouteHistoryBean> getHistory() throws JSONException {
        JSONArray array = new JSONArray(prefs().getString(KEY, "[]"));
        List<RouteHistoryBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            RouteHistoryBean bean = new RouteHistoryBean();
            bean.setNameEnd(o.optString("name"));
            bean.setAddressEnd(o.optString("address"));
            // getDouble throws JSONException when an entry lacks lat or lng, and that aborts the
            // whole read.
            bean.setLatEnd(o.getDouble("lat"));
            bean.setLngEnd(o.getDouble("lng"));
            list.add(bean);
        }
        return list;
    }

    /** The tools whose name contains the keyword, each with the tag that ToolsActivity opens it by. */
    public static List<ToolSearchEntity> search(String keyword) {
        List<ToolSearchEntity> list = new ArrayList<>();
        for (int i = 0; i < TOOL_NAMES.length; i++) {
            // An empty keyword matches every name. The keyword 街景 matches the three street-view
            // tools, with tags 12, 13 and 14.
            if (TOOL_NAMES[i].contains(keyword)) {
                list.add(new ToolSearchEntity(TOOL_NAMES[i], 0, TOOL_TAGS[i]));
            }
        }
        return list;
    }
}
