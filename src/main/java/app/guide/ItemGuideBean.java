/*
 * Immutable value for one guide page: a background drawable ID, title and description ints, and a
 * flag for showing a native ad. equals compares exactly these four fields, hashCode mixes the same
 * four, and toString prints them after a fixed type=0.
 */
package app.guide;

public final class ItemGuideBean{

    public final  int drawableBgId;
    public final int title;
    public final int description;
    public final boolean isShowNativeAd;



    public ItemGuideBean(int drawableBgId, int title, int description, boolean isShowNativeAd) {

        this.drawableBgId = drawableBgId;
        this.title = title;
        this.description = description;
        this.isShowNativeAd = isShowNativeAd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemGuideBean)) {
            return false;
        }
        ItemGuideBean other = (ItemGuideBean) o;
        if (drawableBgId != other.drawableBgId) {
            return false;
        }
        if (title != other.title) {
            return false;
        }
        if (description != other.description) {
            return false;
        }
        return isShowNativeAd == other.isShowNativeAd;
    }

    @Override
    public final int hashCode() {
        // 类型固定为 0
        int result = Integer.hashCode(0) * 31;
        // result above is 0 (0 times 31), so mixing starts from drawableBgId. For example, bg 2,
        // title 3, description 4 and ad true give 2, then 65, then 2019, and adding
        // Boolean.hashCode(true), which is 1231, gives 3250.
        int withBg = (result * 31 + drawableBgId);
        int withTitle = (withBg * 31 + title);
        int withDescription = (withTitle * 31 + description);
        return Boolean.hashCode(isShowNativeAd) + withDescription;
    }

    @Override
    public final String toString() {
        return "ItemGuideBean(type=0" +
                ", drawableBgId=" + drawableBgId +
                ", title=" + title +
                ", description=" + description +
                ", isShowNativeAd=" + isShowNativeAd +
                ")";
    }
}
