package net.fenvaro.android.xmlparser.gift;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

import parcel.ParcelCreator;

/**
 * The gift list's settings (five ints, parcelled in order) and its localized titles: the gift
 * list that GiftLoadTask keeps in gift_list.json may give an entry a "titles" object of
 * language to title; the title map takes each gift's title to its title in the device language.
 */
public final class GiftConfig implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new ParcelCreator(2);

    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;

    /** Gift title to its title in the device language; empty when the list has none. */
    public static HashMap<String, String> getTitleMap(Context context) {
        HashMap<String, String> map = new HashMap<>();
        File file = new File(context.getFilesDir(), "gift_list.json");
        if (!file.exists()) {
            return map;
        }
        String language = Locale.getDefault().getLanguage();
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONArray array = new JSONArray(new String(bytes, 0, read, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                JSONObject titles = entry == null ? null : entry.optJSONObject("titles");
                if (titles != null && !TextUtils.isEmpty(titles.optString(language))) {
                    map.put(entry.optString("title"), titles.optString(language));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /** Shows the localized title of key, or fallback when the map has none. */
    public static void setLocalizedText(TextView view, HashMap map, String key, String fallback) {
        Object text = map != null && key != null ? map.get(key) : null;
        view.setText(text != null ? (String) text : fallback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(firstValue);
        parcel.writeInt(secondValue);
        parcel.writeInt(thirdValue);
        parcel.writeInt(fourthValue);
        parcel.writeInt(fifthValue);
    }
}
