package volcanolist;

import app.view2.ItemClickCallback;

/**
 * Set on the volcano and earthquake card (setItemClickListener): a row listener like those of the
 * card's own list, told the position of the tapped entry.
 */
public interface VolcanoItemClickListener extends ItemClickCallback {
}
