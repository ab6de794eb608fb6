/*
 * Builds the alert page's view tree in code rather than from a layout file. The root column holds
 * the empty-state line, the card list and a detail panel that starts hidden. The detail panel's
 * children appear in the order they are added. The static helpers create the text views, the
 * spaced blocks and dp sizes that every view uses. The fragment later switches visibility between
 * the list and the panel.
 */
package alert;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the alert page: the list of alert cards (rvList) and, shown in its place, one
 * alert's detail (divAlertDetail): title, description, start and end, and the blocks of original
 * text, detail text and note, each of which hides when the alert has none.
 */
public final class AlertPageBinding {
    public final LinearLayout root;
    public final TextView emptyView;
    public final RecyclerView rvList;
    public final ScrollView divAlertDetail;
    public final TextView tvAlertTitle;
    public final TextView tvAlertDescription;
    public final TextView tvAlertStartTime;
    public final TextView tvAlertEndTime;
    public final LinearLayout divAlertDetailOriginalText;
    public final TextView tvAlertOriginalText;
    public final LinearLayout divAlertDetailText;
    public final TextView tvAlertDetailText;
    public final LinearLayout divAlertNote;
    public final TextView tvAlertNote;

    /**
     * emptyText is the caller's string for the top line. The line is always added here, and the
     * fragment shows or hides it.
     */
    public AlertPageBinding(Context context, CharSequence emptyText) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = text(context, 16, Color.WHITE);
        emptyView.setText(emptyText);
        emptyView.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 16));
        root.addView(emptyView);
        rvList = new RecyclerView(context);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The list and the detail panel both ask for full height in the vertical root. The panel
        // starts GONE, so at first the list takes all the space below the top line.
        root.addView(rvList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        divAlertDetail = new ScrollView(context);
        divAlertDetail.setVisibility(View.GONE);
        LinearLayout detail = new LinearLayout(context);
        detail.setOrientation(LinearLayout.VERTICAL);
        detail.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 16));
        // A ScrollView takes a single direct child, so every detail view goes into this inner
        // column.
        divAlertDetail.addView(detail);
        root.addView(divAlertDetail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tvAlertTitle = text(context, 18, Color.WHITE);
        detail.addView(tvAlertTitle);
        // 0xB3FFFFFF is white at alpha 179 of 255, about 70% opaque, which sets secondary lines
        // apart from the title.
        tvAlertStartTime = text(context, 14, 0xB3FFFFFF);
        detail.addView(tvAlertStartTime);
        tvAlertEndTime = text(context, 14, 0xB3FFFFFF);
        detail.addView(tvAlertEndTime);
        tvAlertDescription = text(context, 14, Color.WHITE);
        tvAlertDescription.setPadding(0, dp(context, 12), 0, 0);
        detail.addView(tvAlertDescription);
        // Each block is created and attached before its text view goes in. The block, not the text
        // view, is what hides when the alert lacks that part.
        divAlertDetailOriginalText = block(context, detail);
        tvAlertOriginalText = text(context, 14, 0xB3FFFFFF);
        divAlertDetailOriginalText.addView(tvAlertOriginalText);
        divAlertDetailText = block(context, detail);
        tvAlertDetailText = text(context, 14, 0xB3FFFFFF);
        divAlertDetailText.addView(tvAlertDetailText);
        divAlertNote = block(context, detail);
        tvAlertNote = text(context, 14, 0xB3FFFFFF);
        divAlertNote.addView(tvAlertNote);
    }

    /**
     * Returns a column already attached to parent, with a 12dp gap above it.
     */
    private static LinearLayout block(Context context, LinearLayout parent) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setPadding(0, dp(context, 12), 0, 0);
        parent.addView(block);
        return block;
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        // Sizes are in sp, so text follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private static int dp(Context context, int value) {
        // The int cast truncates the result. For example, 16dp at density 1.5 gives 24 px, and 1dp
        // at density 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
