package actions;

import android.content.Context;

/**
 * One of the actions a card offers (its buttons), run on the card's data.
 */
public interface CardAction {
    void perform(Context context, Object cardData);
}
