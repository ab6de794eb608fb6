package app.push;

/**
 * The Japanese prefectures, by their region code (JIS X 0401, "13" or "JP-13"). The Japan
 * information pages (reports, volcanoes, typhoons) exist only for a city in one of them.
 */
public final class PushDialogHolder {
    private static final String[] PREFECTURES = {
            "北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県", "茨城県", "栃木県", "群馬県",
            "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県",
            "岐阜県", "静岡県", "愛知県", "三重県", "滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県",
            "鳥取県", "島根県", "岡山県", "広島県", "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県",
            "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県", "沖縄県"
    };

    private PushDialogHolder() {
    }

    /**
     * The prefecture of the region code, or null when the code is no Japanese prefecture.
     */
    public static String findTyphoonInfo(String regionCode) {
        if (regionCode == null) {
            return null;
        }
        String code = regionCode.trim();
        if (code.regionMatches(true, 0, "JP-", 0, 3)) {
            code = code.substring(3);
        }
        try {
            int index = Integer.parseInt(code);
            return index >= 1 && index <= PREFECTURES.length ? PREFECTURES[index - 1] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
