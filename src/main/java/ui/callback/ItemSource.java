package ui.callback;

import java.util.ArrayList;

import ui.contract.BaseContract;

/**
 * A contract that exposes its items as a raw ArrayList.
 */
public interface ItemSource extends BaseContract {
    ArrayList getItems();

}
