package citylist;

import cityselect.CityItem;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import listadapter.ItemClickListener;

/**
 * A tap on a row below the root of the Japanese city list: a place with places beneath it opens
 * them, one that stands for a single city selects that city through the view's host.
 */
public final class ListClickListener implements ItemClickListener {
    public final JpCityListSelectView view;

    public ListClickListener(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        ListItem item = view.adapter.items.get(position);
        if (item.node == null) {
            return;
        }
        if (!item.node.isLeaf() && item.node.cities.size() > 1) {
            view.openItem(item);
        } else if (!item.node.cities.isEmpty() && view.host != null) {
            view.host.onCitySelected(new CityItem(item.node.cities.get(0)));
        }
    }
}
