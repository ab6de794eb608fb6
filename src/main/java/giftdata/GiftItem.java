/*
 * Converts one gift entry between a JSON object and plain fields. fromJson and toJson use the same
 * four keys, so an item survives a round trip.
 */
package giftdata;

import org.json.JSONObject;

/**
 * One app offered in the gift lists.
 */
public final class GiftItem {
    public String packageName;
    public String title;
    public String description;
    public String iconUrl;

    public static GiftItem fromJson(JSONObject json) {
        GiftItem item = new GiftItem();
        // optString gives an empty string for a missing key, so an absent key does not leave these
        // fields null.
        item.packageName = json.optString("packageName");
        item.title = json.optString("title");
        item.description = json.optString("description");
        item.iconUrl = json.optString("iconUrl");
        return item;
    }

    public JSONObject toJson() throws org.json.JSONException {
        JSONObject json = new JSONObject();
        json.put("packageName", packageName);
        json.put("title", title);
        json.put("description", description);
        json.put("iconUrl", iconUrl);
        return json;
    }
}
