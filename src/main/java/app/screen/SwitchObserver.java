/*
 * One Observer type serves several screens. kind chooses the branch, the class target is cast to,
 * and the type of value expected: DataUpdateState for the data-update kinds, a String for the city
 * page, and Integer for the rest. The branches refresh the city list, set up or refresh the main
 * pages, and continue launch and then unregister. Others rebind a city page, forward location
 * progress to a callback, set window backgrounds, reapply settings text sizes, report a feedback
 * result, or update the empty-city tip text.
 */
package app.screen;

import app.dialog2.LocationPermissionHelper;
import app.dialog2.PresenterCallback;
import app.weather.ui.ScrollController;
import app.binding.util.CursorUtil;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import base.BaseActivity;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch;
import com.fenvaro.weather8.ui.activity.LocalTyphoonActivity;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

import fenvaro.lib.weather.weather_data.DataUpdateState;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.binding.CityListBinding;
import app.binding.SettingsBinding;

import com.fenvaro.weather.R;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

import ui.citylist.CityListAdapter;

public final class SwitchObserver implements Observer {
   /**
    * Kinds 0 to 8 have their own branch; any other value falls to default, the city-list branch.
    */
   public final int kind;
   /**
    * Must be of the type the chosen kind casts to, or onChanged throws a ClassCastException.
    */
   public final Object target;


   public SwitchObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object p) {
      switch (this.kind) {
         default:
            DataUpdateState state = (DataUpdateState)p;
            // Status -1 is ignored by every DataUpdateState branch.
            if (state.status != -1) {
               ((CityListManagerActivity)this.target).needsRefresh = true;
               ((CityListAdapter)((CityListManagerActivity)this.target).presenter).loadCities();
               // 8 is View.GONE and 0 is View.VISIBLE: the add button hides with one city or none,
               // and shows otherwise unless the list is in edit mode.
               if (WeatherDataManager.getCityCount() <= 1) {
                  ((CityListBinding)((CityListManagerActivity)this.target).binding).addButton.setVisibility(8);
               } else {
                  boolean editMode = ((CityListManagerActivity)this.target).isEditMode;
                  if (!editMode) {
                     ((CityListBinding)((CityListManagerActivity)this.target).binding).addButton.setVisibility(0);
                  }
               }
            }
            break;
         case 1:
            state = (DataUpdateState)p;
            state.toString();
            // The first non -1 status builds the main content once; after that, only statuses 2,
            // 3, 4 and 5 refresh the city pages.
            if (state.status != -1 && !((MainActivity)this.target).hasLoadedCities) {
               ((MainActivity)this.target).setupContent();
            } else if (((MainActivity)this.target).hasLoadedCities && (state.status == 2 || state.status == 4 || state.status == 3 || state.status == 5)) {
                ((MainActivity)this.target).refreshCityPages(-1);
            }
            break;
         case 0:
            state = (DataUpdateState)p;
            if (state.status != -1) {
               try {
                  // Launch continues only if shouldContinue says so; errors are printed so the
                  // observer still unregisters below.
                  boolean pending = CursorUtil.shouldContinue((ActivityWeatherLaunch)this.target);
                  if (pending) {
                      CursorUtil.continueLaunch((ActivityWeatherLaunch)this.target);
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
               }

               // Removing itself after the first non -1 state means launch continuation runs at
               // most once for this observer.
               WeatherDataManager.updateState.removeObserver(this);
            }
            break;
         case 2:
             // The string is not used. Any change binds the city page again.
             p = (String) p;
             ((ScrollController)this.target).updateView();
             break;
         case 3:
            Integer value = (Integer)p;
            // A null value counts as failure; the callback is told, and the pending timeout
            // runnable is cancelled.
            if (value == null) {
               LocationPermissionHelper helper = (LocationPermissionHelper)this.target;
               PresenterCallback callback = helper.activity;
               if (callback != null) {
                  callback.onFailure();
               }

               helper.handler.removeCallbacks(((LocationPermissionHelper)this.target).timeoutRunnable);
            } else {
               int status = value;
               // Steps 0, 1 and 2 only report progress; 3 (success) and 4 (failure) also cancel
               // the timeout runnable. Other values do nothing, and a null activity callback is
               // skipped.
               switch (status) {
                  case 0:
                     PresenterCallback callback = ((LocationPermissionHelper)this.target).activity;
                     if (callback != null) {
                        callback.onSearching();
                     }
                     break;
                  case 1:
                     callback = ((LocationPermissionHelper)this.target).activity;
                     if (callback != null) {
                        callback.onLocating();
                     }
                     break;
                  case 2:
                     callback = ((LocationPermissionHelper)this.target).activity;
                     if (callback != null) {
                        callback.onUpdatingData();
                     }
                     break;
                  case 3:
                     ((LocationPermissionHelper)this.target).handler.removeCallbacks(((LocationPermissionHelper)this.target).timeoutRunnable);
                     callback = ((LocationPermissionHelper)this.target).activity;
                     if (callback != null) {
                        callback.onSuccess();
                     }
                     break;
                  case 4:
                     ((LocationPermissionHelper)this.target).handler.removeCallbacks(((LocationPermissionHelper)this.target).timeoutRunnable);
                     callback = ((LocationPermissionHelper)this.target).activity;
                     if (callback != null) {
                        callback.onFailure();
                     }
               }
            }
            break;
         case 4:
            // The Integer is used as a drawable resource id for the window background; a null
            // value would throw when unboxed.
            value = (Integer)p;
            ((JapanCitySelectActivity)this.target).getWindow().getDecorView().setBackgroundResource((int)value);
            break;
         case 5:
            // The observed value is unused; any change reapplies text sizes to the five settings
            // sections, and the title gets size 16.
            SettingActivity.applyTextSizes(((SettingsBinding)((BaseActivity)this.target).binding).sectionAlerts);
            SettingActivity.applyTextSizes(((SettingsBinding)((BaseActivity)this.target).binding).sectionUnits);
            SettingActivity.applyTextSizes(((SettingsBinding)((BaseActivity)this.target).binding).sectionDisplay);
            SettingActivity.applyTextSizes(((SettingsBinding)((BaseActivity)this.target).binding).sectionAbout);
            SettingActivity.applyTextSizes(((SettingsBinding)((BaseActivity)this.target).binding).sectionGeneral);
            ((SettingsBinding)((BaseActivity)this.target).binding).titleView.setUpdateTextSize(16);
            break;
         case 6:
            value = (Integer)p;
            // The loading dialog is dismissed for every result, before the outcome is shown.
            Dialog dialog = ((FeedbackActivity)this.target).loadingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            if (value != null) {
               // 0 shows a thank-you toast and closes the screen; -1 or null shows a failure
               // toast; other values only dismiss the dialog. Duration 0 is Toast.LENGTH_SHORT.
               if ((int)value == 0) {
                  Toast.makeText((Context)this.target, R.string.fenvaro_your_feedback_useful, 0).show();
                  ((FeedbackActivity)this.target).finish();
               } else if ((int)value == -1) {
                  Toast.makeText((Context)this.target, R.string.feedback_failed, 0).show();
               }
            } else {
               Toast.makeText((Context)this.target, R.string.feedback_failed, 0).show();
            }
            break;
         case 7:
            // Uses the same step codes as kind 3 but sets the tip text instead; unboxing a null
            // here would throw.
            int step = (Integer)p;
            switch (step) {
               case 0:
                  ((TextView)((EmptyCityTipsView)this.target).binding.tipsText).setText(R.string.Accu_SearchingCurrentLocation);
                  break;
               case 1:
                  ((TextView)((EmptyCityTipsView)this.target).binding.tipsText).setText(R.string.co_locating);
                  break;
               case 2:
                  ((TextView)((EmptyCityTipsView)this.target).binding.tipsText).setText(R.string.Wech_updatingData);
                  break;
               case 3:
                  ((TextView)((EmptyCityTipsView)this.target).binding.tipsText).setText(R.string.co_locating_success);
                  break;
               case 4:
                  ((TextView)((EmptyCityTipsView)this.target).binding.tipsText).setText(R.string.co_locating_failure);
            }
            break;
         case 8:
            // Same as kind 4, but for the typhoon screen's window background.
            value = (Integer)p;
            ((LocalTyphoonActivity)this.target).getWindow().getDecorView().setBackgroundResource((int)value);
      }

   }
}
