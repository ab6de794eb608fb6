/*
 * Feeds a RecyclerView a fixed list of seven weather cards whose order comes from itemTypes. The
 * view type at each position is the array entry at that index. onCreateViewHolder maps each type
 * to a trend, precipitation, UV index or banner ad holder. onBindViewHolder gives each holder the
 * shared weatherData and the compact flag, then asks it to bind. weatherData should be set before
 * binding, since it is handed to each holder as it stands.
 */
package weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.LargeBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherData;

import app.binding.AdBinding;
import app.binding.ChartHolderMultipleBinding;
import app.binding.ChartHolderSingleBinding;
import app.binding.util.ReflectionUtils;

import app.trend.AdHolder;
import app.trend.BaseTrendViewHolder;
import app.trend.PrecipitationViewHolder;
import app.trend.TrendCard;
import app.trend.UvIndexCard;

/**
 * 天气详情列表适配器
 */
public final
class WeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 是否为简约模式
     */
    public final boolean compact;

    /**
     * 天气数据对象
     */
    public WeatherData weatherData;

    /**
     * 构造函数
     * @param compact 是否为简约模式
     */
    public WeatherAdapter(boolean compact) {
        // compact is fixed for the adapter's life and copied into each holder's visible field on
        // every bind.
        this.compact = compact;
    }

    /**
     * 获取当前适配器中项目的总数量
     *
     * @return 项目总数
     */
    @Override
    public int getItemCount() {
        // The count is the array length, so adding or removing an entry in itemTypes changes the
        // list length with no other edits.
        return itemTypes.length;
    }

    /**
     * 项目的视图类型顺序（6、7 为广告卡片）
     */
    public final int[] itemTypes = new int[]{2, 6, 3, 5, 4, 7, 1};

    /**
     * 获取指定位置的视图类型
     *
     * @param position 指定位置
     * @return 视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 2 and position 5 gives type 7. A position outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        return itemTypes[position];
    }

    /**
     * 将指定位置的数据绑定到 ViewHolder
     *
     * @param viewHolder 当前位置需要绑定的 ViewHolder
     * @param position   所在的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseTrendViewHolder)viewHolder).city = this.weatherData;
        ((BaseTrendViewHolder)viewHolder).visible = this.compact;
        // Each holder built by onCreateViewHolder, the ad holder included, is stored as a
        // BaseTrendViewHolder, so the casts above hold for every created type.
        System.currentTimeMillis();
        ((BaseTrendViewHolder)viewHolder).bindValue(position,this.weatherData);
        System.currentTimeMillis();
        viewHolder.toString();
    }

     /**
     * 创建指定类型的 ViewHolder
     *
     * @param parent   父容器
     * @param viewType 视图类型
     * @return ViewHolder 对象，未知类型时为 null
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        BaseTrendViewHolder viewHolder = null;
        // A type without a case leaves viewHolder null, and null is returned.
        switch (viewType) {
            case 0:
                // Types 0 and 5 both use the precipitation holder and differ only in the index
                // passed.
                viewHolder = new PrecipitationViewHolder(ChartHolderMultipleBinding.inflate(viewInflater, parent), 0);
                break;
            case 1:
                viewHolder = new UvIndexCard(ChartHolderMultipleBinding.inflate(viewInflater, parent));
                break;
            case 2:
                // The trailing 0, 1 and 2 pick the TrendCard variant for types 2, 3 and 4.
                viewHolder = new TrendCard(ChartHolderSingleBinding.inflate(viewInflater, parent), 0);
                break;
            case 3:
                viewHolder = new TrendCard(ChartHolderSingleBinding.inflate(viewInflater, parent), 1);
                break;
            case 4:
                viewHolder = new TrendCard(ChartHolderSingleBinding.inflate(viewInflater, parent), 2);
                break;
            case 5:
                viewHolder = new PrecipitationViewHolder(ChartHolderMultipleBinding.inflate(viewInflater, parent), 1);
                break;
            case 6:
            case 7:
                // Types 6 and 7 build identical ad holders. attachToRoot is false because
                // RecyclerView attaches item views itself.
                View v = viewInflater.inflate(R.layout.item_main_weather_banner_ad, parent, false);
                int bannerId = R.id.larger_banner;
                // The banner is found by a recursive ID search in the inflated tree. The root is
                // then cast to LinearLayout, so the layout's root view must be one.
                LargeBannerAdView largeBanner = (LargeBannerAdView) ReflectionUtils.findViewByIdRecursive(bannerId, v);
                if (largeBanner != null) {
                    AdBinding binding = new AdBinding((LinearLayout)v, largeBanner);
                    viewHolder = new AdHolder(binding);
                } else {
                    // A missing banner fails at once, and the message carries the full resource
                    // name so the broken layout can be found.
                    String missingId = v.getResources().getResourceName(bannerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                break;
        }
        return viewHolder;
    }
}
