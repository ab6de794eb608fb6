package net.fenvaro.android.xmlparser.feedback;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import app.promo.PromoAdapter;

/**
 * One picture slot of the feedback form. Its delete control removes the picture; when the last
 * free slot was taken, an empty add-picture slot comes back.
 */
public final class FeedbackImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PromoAdapter adapter;
    public final AppCompatImageView image;
    public final View deleteView;

    public FeedbackImageHolder(PromoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = view.findViewById(R.id.iv_feedback_image);
        deleteView = view.findViewById(R.id.iv_feedback_delete);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || TextUtils.isEmpty((CharSequence) adapter.items.get(position))) {
            return;
        }
        adapter.items.remove(position);
        if (adapter.firstEmptyIndex() == -1) {
            adapter.items.add("");
        }
        adapter.notifyDataSetChanged();
    }
}
