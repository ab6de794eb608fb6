package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A tappable stretch of text that hands the tap to a click listener, as a tap on its text view.
 * Colour and underline come from the spans set beside it.
 */
public final class LinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final TextView textView;

    public LinkSpan(View.OnClickListener listener, TextView textView) {
        this.listener = listener;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(textView);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Keeps the text's own colour; the foreground and underline spans style it.
    }
}
