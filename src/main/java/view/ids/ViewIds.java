/*
 * Holds view resource IDs as non-final static ints, so they are not compile-time constants and
 * cannot be switch case labels; the private constructor blocks instantiation.
 */
package view.ids;

public final class ViewIds {
    public static int BaseQuickAdapter_databinding_support = 2131361799;
    public static int BaseQuickAdapter_dragging_support = 2131361800;
    public static int BaseQuickAdapter_swiping_support = 2131361801;
    public static int BaseQuickAdapter_viewholder_support = 2131361802;
    public static int load_more_load_end_view = 2131362684;
    public static int load_more_load_fail_view = 2131362685;
    public static int load_more_loading_view = 2131362686;
    public static int loading_progress = 2131362690;
    public static int loading_text = 2131362692;
    public static int tv_prompt = 2131363246;

    private ViewIds() {
    }

}
