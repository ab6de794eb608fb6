package media.player;

import android.view.View;

/**
 * Binds a PlayerCover's data onto the given item view.
 */
public interface CardBinder {

    /**
     * Custom data binding implementation.
     *
     * @param card This card.
     * @param itemView ItemView to bind.
     */
    void bindView(PlayerCover card, View itemView);

}
