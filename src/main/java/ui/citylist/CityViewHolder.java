/*
 * Row holder for the city list that binds the required child views of the item layout into a
 * HoroscopeBinding. Each lookup uses findViewByIdRecursive, and the lookups run in a fixed order.
 * The first lookup that returns null leaves its resource id in id, and control falls through to
 * the NullPointerException at the end. A layout missing any listed view therefore fails when the
 * holder is created, not later during binding.
 */
package ui.citylist;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HoroscopeBinding;
import app.binding.util.ReflectionUtils;
import config.ConfigHolder;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;

public final class CityViewHolder extends RecyclerView.ViewHolder {

   /**
    * Set only when every lookup succeeds; otherwise the constructor throws, so any constructed
    * holder has a binding.
    */
   public final HoroscopeBinding binding;
   public final b_2 moveListener;
   public ConfigHolder itemListener;

   public CityViewHolder(View view) {
      super(view);
      new SparseArray();
      moveListener = new b_2(this, 27);
      int id = R.id.div_item_temp_layout;
      LinearLayout divItemTempLayout = ReflectionUtils.findViewByIdRecursive(id, view);
      if (divItemTempLayout != null) {
         // item_city_view and item_content_view are only checked for presence; they are not stored
         // in the binding.
         id = R.id.item_city_view;
         if (ReflectionUtils.findViewByIdRecursive(id, view) != null) {
            id = R.id.item_content_view;
            if (ReflectionUtils.findViewByIdRecursive(id, view) != null) {
               id = R.id.item_icon;
               JsonImageView itemIcon = ReflectionUtils.findViewByIdRecursive(id, view);
               if (itemIcon != null) {
                  // The row root is cast directly, so an item layout whose root is not a
                  // LinearLayout throws ClassCastException here.
                  LinearLayout itemRoot = (LinearLayout) view;
                  id = R.id.item_move_btn;
                  AppCompatImageButton itemMoveBtn = ReflectionUtils.findViewByIdRecursive(id, view);
                  if (itemMoveBtn != null) {
                     id = R.id.item_notice_iv;
                     AppCompatImageView itemNoticeIv = ReflectionUtils.findViewByIdRecursive(id, view);
                     if (itemNoticeIv != null) {
                        id = R.id.item_notify_btn;
                        ImageView itemNotifyBtn = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (itemNotifyBtn != null) {
                           id = R.id.item_remove_btn;
                           ImageView itemRemoveBtn = ReflectionUtils.findViewByIdRecursive(id, view);
                           if (itemRemoveBtn != null) {
                              id = R.id.item_weather_temp;
                              AppCompatTextView itemWeatherTemp = ReflectionUtils.findViewByIdRecursive(id, view);
                              if (itemWeatherTemp != null) {
                                 id = R.id.item_weather_today_temp;
                                 AppCompatTextView itemWeatherTodayTemp = ReflectionUtils.findViewByIdRecursive(id, view);
                                 if (itemWeatherTodayTemp != null) {
                                    id = R.id.tc_date_week_time;
                                    TextClock dateWeekTime = ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (dateWeekTime != null) {
                                       id = R.id.tv_city;
                                       MyMarqueeText tvCity = ReflectionUtils.findViewByIdRecursive(id, view);
                                       if (tvCity != null) {
                                          binding = new HoroscopeBinding(itemRoot, divItemTempLayout, (JsonImageView) itemIcon, (AppCompatImageButton)itemMoveBtn, (AppCompatImageView)itemNoticeIv, (ImageView) itemNotifyBtn, (ImageView) itemRemoveBtn, (AppCompatTextView) itemWeatherTemp, (AppCompatTextView) itemWeatherTodayTemp, (TextClock) dateWeekTime, (MyMarqueeText)tvCity);
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the last lookup attempted, which is the one that failed. If item_notice_iv is
      // missing, for instance, the lookups stop there and the message names that resource in
      // package:type/entry form.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
