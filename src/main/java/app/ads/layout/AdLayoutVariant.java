/*
 * Configures one native ad layout from a variant number, where 0 to 5 each have a case and any
 * other value takes a fallback. Each overridden AdLayout hook switches on the same variant. The
 * text hooks pick title, description and action strings through loadString. getLayoutRes picks a
 * layout from PromotionLayouts. Only variant 3 changes the span count and layout params; every
 * other variant leaves those to the base class.
 */
package app.ads.layout;

import android.content.Context;
import android.view.ViewGroup;

import promotion.PromotionLayouts;

public final class AdLayoutVariant extends AdLayout {
    /**
     * Fixed at construction. Going by the layout each code picks in getLayoutRes: 0 is banner, 1
     * details, 2 exit, 3 fullscreen, 4 in-app, 5 medium type 1, and any other value medium type 2.
     */
    public final int variant;

    public AdLayoutVariant(int i10) {
        this.variant = i10;
    }

    @Override
    public final String getTitle(Context context) {
        // Each text uses the same first loadString argument with a per-variant id. Variants 2, 5
        // and the default share one title id. Variants 3 and 4 each return one id for title,
        // description and action text alike.
        switch (this.variant) {
            case 0:
                return loadString(context, 4628, 6325);
            case 1:
                return loadString(context, 4628, 6322);
            case 2:
                return loadString(context, 4628, 6319);
            case 3:
                return loadString(context, 4628, 6327);
            case 4:
                return loadString(context, 4628, 6328);
            case 5:
                return loadString(context, 4628, 6319);
            default:
                return loadString(context, 4628, 6319);
        }
    }

    @Override
    public final String getDescription(Context context) {
        // Description ids mirror the title choice: variants 0, 1 and 2 have their own ids, and
        // variant 5 and the default reuse variant 2's id.
        switch (this.variant) {
            case 0:
                return loadString(context, 4628, 6326);
            case 1:
                return loadString(context, 4628, 6323);
            case 2:
                return loadString(context, 4628, 6320);
            case 3:
                return loadString(context, 4628, 6327);
            case 4:
                return loadString(context, 4628, 6328);
            case 5:
                return loadString(context, 4628, 6320);
            default:
                return loadString(context, 4628, 6320);
        }
    }

    @Override
    public final String getActionText(Context context) {
        // Action text follows the same pattern: variant 5 and the default reuse variant 2's id,
        // and variants 3 and 4 repeat their title id.
        switch (this.variant) {
            case 0:
                return loadString(context, 4628, 6324);
            case 1:
                return loadString(context, 4628, 6321);
            case 2:
                return loadString(context, 4628, 6318);
            case 3:
                return loadString(context, 4628, 6327);
            case 4:
                return loadString(context, 4628, 6328);
            case 5:
                return loadString(context, 4628, 6318);
            default:
                return loadString(context, 4628, 6318);
        }
    }

    @Override
    public final int getLayoutRes(float f) {
        // For variant 3, f chooses between two fullscreen layouts. A value of 1.0 or more, or
        // exactly 0.0, gives type 1, so 1.5 and 0 give type 1. Any other value, such as 0.75, a
        // negative number or NaN, gives type 2.
        switch (this.variant) {
            case 0:
                return PromotionLayouts.promotion_ads_layout_native_content_banner_type;
            case 1:
                return PromotionLayouts.promotion_ads_layout_native_content_details_type;
            case 2:
                return PromotionLayouts.promotion_ads_layout_native_content_exit_type;
            case 3:
                return (f >= 1.0f || f == 0.0f) ? PromotionLayouts.promotion_ads_layout_native_content_fullscreen_type_1 : PromotionLayouts.promotion_ads_layout_native_content_fullscreen_type_2;
            case 4:
                return PromotionLayouts.promotion_ads_layout_native_content_in_app;
            case 5:
                return PromotionLayouts.promotion_ads_layout_native_content_medium_type_1;
            default:
                return PromotionLayouts.promotion_ads_layout_native_content_medium_type_2;
        }
    }

    @Override
    public int getSpanCount() {
        switch (this.variant) {
            // Only variant 3 forces a span count of 1; all other variants keep the base class
            // value.
            case 3:
                return 1;
            default:
                return super.getSpanCount();
        }
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        switch (this.variant) {
            case 3:
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the fullscreen variant fills its
                // parent in both directions.
                return new ViewGroup.LayoutParams(-1, -1);
            default:
                return super.createLayoutParams();
        }
    }
}
