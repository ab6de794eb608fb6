/*
 * TipsInterface subclass that only holds a final reference to a CardBinder.
 */
package app.weather.card;

import app.tips.TipsInterface;

public final class HolderRef extends TipsInterface {

    public final CardBinder holder;

    public HolderRef(CardBinder holder) {
        this.holder = holder;
    }
}
