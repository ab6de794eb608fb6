/*
 * Drives two kinds of grid through one mode value. Mode 0 lists GiftItem objects in GiftListHolder
 * rows. Any other mode shows feedback image slots whose items are URI strings, where an empty
 * string marks the add-picture slot. host is opaque here, though GiftListHolder expects it to be a
 * BitmapLoader. In mode 0, items stays null until a caller assigns it.
 */
package app.promo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.MultiTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import giftdata.GiftItem;
import giftdata.IconLoader;

import net.fenvaro.android.xmlparser.feedback.FeedbackImageHolder;

import com.fenvaro.weather.R;

import com.bumptech.glide.signature.ObjectKey;

import app.weather.ui2.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class PromoAdapter extends RecyclerView.Adapter {
    public final int mode; // 0: gift list, otherwise feedback images
    public ArrayList items;
    public Object host;

    public PromoAdapter(int i) {
        this.mode = i;
        switch (mode) {
            case 1: {
                // Mode 1 starts with a single empty entry, so the first bind shows one add-picture
                // slot; wrapping it in an ArrayList lets the list change size.
                items = new ArrayList<>(Collections.singletonList(""));
                break;
            }
        }
    }

    /**
     * Returns the index of the first null or empty entry, or -1 if every entry has text; the cast
     * limits it to the image modes, whose items are strings.
     */
    public int firstEmptyIndex() {
        for (int i = 0; i < items.size(); i++)
            if (TextUtils.isEmpty((CharSequence) items.get(i))) return i;
        return -1;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0: {
                return items.size();
            }
            default: {
                // Caps image slots at 9, so 12 entries show 9 and the rest are never bound.
                return Math.min(items.size(), 9);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (mode) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_list, parent, false);
                return new GiftListHolder(this, v);
            }
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_item_feedback_image, parent, false);
                return new FeedbackImageHolder(this, v);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        switch (mode) {
            case 0: {
                GiftListHolder holder = (GiftListHolder) holder1;
                GiftItem gift = (GiftItem) items.get(position);
                if (gift != null) {
                    holder.title.setText(gift.title);
                    String description = gift.description;
                    holder.description.setText(description);
                    holder.description.setSelected(true);
                    // Rows at position 5 or later never show the badge; rows 0 to 4 show it only
                    // when PermissionUtils.isNew is true for the package.
                    holder.newBadge.setVisibility(position >= 5 ? View.GONE : PermissionUtils.isNew(gift.packageName) ? View.VISIBLE : View.GONE);
                    // The icon request is keyed by a fixed prefix plus the package name and is
                    // delivered to this holder through MultiTask.
                    IconLoader.load(gift.iconUrl, "null" + gift.packageName, new MultiTask(holder, 17));
                }
                break;
            }
            default: {
                FeedbackImageHolder holder = (FeedbackImageHolder) holder1;
                String uri = (String) items.get(position);
                AppCompatImageView imageView = holder.image;
                final Context context = imageView.getContext();
                View spot = holder.deleteView;
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.promotionFeedbackSelectImageBgColor});
                // The literal is used when the theme lacks the attribute; recycle releases the
                // TypedArray right after the read.
                final int defColor = typedArray.getColor(0, 0xFFFF00FF);
                typedArray.recycle();
                if (TextUtils.isEmpty(uri)) {
                    // INVISIBLE keeps the delete view's space, so empty and filled slots share one
                    // layout.
                    spot.setVisibility(View.INVISIBLE);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setBackgroundColor(defColor);
                    imageView.setImageResource(R.drawable.ic_add_pic);
                } else {
                    spot.setVisibility(View.VISIBLE);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(Color.TRANSPARENT);
                    RequestManager g = Glide.with(imageView);
                    Uri parse = Uri.parse(uri);
                    RequestBuilder builder = g.as(Drawable.class);
                    // Glide's load(Uri) itself applies the resource theme and signature to
                    // android.resource URIs.
                    RequestBuilder c = builder.load(parse);
                    ((RequestBuilder) ((RequestBuilder) c.signature(new ObjectKey(uri))).placeholder(new ColorDrawable(defColor))).into(imageView);
                }
                break;
            }
        }
    }
}
