/*
 * Fragment for picking home-screen widget themes. It offers the auto-sized and 5x2 theme groups,
 * asks the launcher to pin a widget for a chosen theme, and shows a four-step tutorial dialog. The
 * pin request carries a PendingIntent for an app-scoped ACTION_WIDGET_CREATED broadcast holding
 * the theme name. A receiver registered in onViewCreated and unregistered in onDestroyView catches
 * that broadcast and applies the theme. The nested dialog wires a ViewPager2, a navigator view and
 * previous/next buttons to one steps array that is shared with the pager adapter and the page
 * listener.
 */
package app.widget.theme;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.remote_view.ui.cos_view._WidgetTutorialNavigatorView;

import remote.AppHolder;
import remote.DownloadTask;
import com.fenvaro.weather.R;

import theme.ThemeFragment;

import widgets.WidgetInfo;

import java.util.ArrayList;

public class AppWidgetThemeFragment extends ThemeFragment {
    /**
     * 广播{@link Intent}携带的主题名称的键。
     */
    protected static final String EXTRA_THEME_NAME = "WeatherRemoteTheme.NAME";
    /**
     * 广播{@link Intent}携带的小组件标识的键。
     */
    protected static final String EXTRA_APP_WIDGET_ID = "appWidgetId";

    /**
     * Mode 0 makes the receiver treat this fragment as its owner, casting it back to
     * AppWidgetThemeFragment to show the success Snackbar.
     */
    public final WidgetThemeReceiver receiver = new WidgetThemeReceiver(this, 0);
    /**
     * Built from the application context when the class loads, so AppHolder.context must be set
     * before this class is first used; the package prefix makes the action specific to this app.
     */
    public static final String ACTION_WIDGET_CREATED = AppHolder.context.getPackageName() + ".ACTION_WIDGET_CREATED";

    @Override
    public final DownloadTask theme() {
        return null;
    }

    @Override
    public final void pinWidgetAndShowTutorial(DownloadTask theme) {
        final Context metaContext = AppHolder.context;
        final AppWidgetManager manager = AppWidgetManager.getInstance(metaContext);
        // widgetStyle picks the provider: 1 is the auto-sized widget, 2 the 5x2 widget, and any
        // other value leaves p null.
        int widgetStyle = theme.widgetStyle;
        Class<?> p;
        switch (widgetStyle) {
            case 1:
                p = BaseWidgetAuto.class;
                break;
            case 2:
                p = BaseWidget5x2Styles.class;
                break;
            default:
                p = null;
                break;
        }
        WidgetInfo widget;
        // If fromProviderClass yields null, no pin is requested, but the tutorial below is still
        // shown.
        if ((widget = WidgetInfo.fromProviderClass(p))
                != null) {
            // Pin requests exist only from API 26, and the launcher may still refuse support; in
            // both cases the tutorial is shown anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (manager.isRequestPinAppWidgetSupported()) {
                    Intent peekCallback = new Intent(ACTION_WIDGET_CREATED);
                    peekCallback.setPackage(metaContext.getPackageName());
                    peekCallback.putExtra(EXTRA_THEME_NAME, theme.name);
                    // The request code is the action string's hash, so repeated requests hit the
                    // same PendingIntent slot, and FLAG_UPDATE_CURRENT replaces its theme-name
                    // extra with the latest choice.
                    final int requestCode = peekCallback.getAction().hashCode();
                    // FLAG_MUTABLE lets the system add the new widget's appWidgetId to the
                    // callback when it fires; the receiver reads that value under
                    // EXTRA_APP_WIDGET_ID.
                    PendingIntent callback = PendingIntent.getBroadcast(metaContext, requestCode, peekCallback,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    WidgetSystemHelper.requestPinWidget(manager, widget.provider, callback);
                }
            }
        }
        Log.d("k", "AppWidgetThemeFragment.showTutorial: ");
        // Without an attached activity, the tutorial is skipped.
        final Activity parentActivity = getActivity();
        if (parentActivity != null) {
            AddWidgetTutorialDialog tutorialDialog = new AddWidgetTutorialDialog();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The dialog is added through the child fragment manager, so
            // AddWidgetDismissListener's getParentFragmentManager later removes it from this same
            // manager.
            tutorialDialog.show(transaction, "k$a");
        }
    }

    /** The widgets' themes: the auto-sized widget's, then the 5x2 widget's, under no label. */
    @Override
    public final ArrayList[] getThemeChoices() {
        return new ArrayList[]{DownloadTask.byGroup.get(1), DownloadTask.byGroup.get(2)};
    }

    @Override
    public final String[] getThemeLabels() {
        return new String[0];
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onViewCreated(final View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        // The filter holds only ACTION_WIDGET_CREATED, so the receiver sees nothing but pin
        // callbacks.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_WIDGET_CREATED);

        if (getContext() != null) {
            // From API 33, registration goes through the helper with RECEIVER_NOT_EXPORTED, so
            // other apps cannot send to it; earlier versions use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                WidgetSystemHelper.registerWidgetReceiver(
                        getContext(),
                        receiver,
                        intentFilter);
            } else {
                getContext().registerReceiver(receiver, intentFilter);
            }
        }

        // Writes the value 4 under WIDGET_THEME_VERSION each time the view is created; apply saves
        // asynchronously.
        AppHolder.context.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE)
                .edit()
                .putInt("WIDGET_THEME_VERSION", 4)
                .apply();
    }

    /**
     * Tutorial dialog with a transparent, title-less window; its steps array is the single source
     * for the page count, images and captions.
     */
    public static class AddWidgetTutorialDialog extends DialogFragment {

        public static final int STYLE = 0;

        public AppCompatTextView stepsText;
        public View previousButton;
        public View nextButton;
        public _WidgetTutorialNavigatorView navigator;
        public ViewPager2 pager;

        /**
         * Four steps, each pairing a pager image with a caption for stepsText; the adapter and
         * page listener index this array by page position.
         */
        public final TutorialStep[] steps = new TutorialStep[]{
                new TutorialStep(
                        R.drawable.wrv_settings_tutorial_step01,
                        R.string.co_add_wg_step1
                ),
                new TutorialStep(
                        R.drawable.wrv_settings_tutorial_step02,
                        R.string.co_add_wg_step2
                ),
                new TutorialStep(
                        R.drawable.wrv_settings_tutorial_step03,
                        R.string.co_add_wg_step3
                ),
                new TutorialStep(
                        R.drawable.wrv_settings_tutorial_step04,
                        R.string.co_add_wg_step4
                )
        };

        /**
         * Held in one field so the same instance can be unregistered in onDestroyView.
         */
        public final TutorialPageChangeListener pageListener = new TutorialPageChangeListener(this);

        @Override
        public final View onCreateView(
                LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState
        ) {
            // getDialog is null when the fragment is not shown as a dialog; window setup and both
            // listeners are then skipped.
            final Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setOnShowListener(new TutorialDialogShowLogger());
                dialog.setOnDismissListener(new AddWidgetDismissListener(this));
            }

            return inflater.inflate(R.layout.wrv_fragment_widget_tutorial,
                    container, false);
        }

        @Override
        public final void onDestroyView() {
            // Unregistering first stops the pager from calling back into views this fragment is
            // releasing.
            pager.unregisterOnPageChangeCallback(pageListener);
            super.onDestroyView();
        }

        @Override
        public final void onViewCreated(View itemView, Bundle savedInstanceState) {
            pager = itemView.findViewById(
                    R.id.wrv_fragment_widget_tutorial_ViewPager
            );
            navigator = itemView.findViewById(
                    R.id.wrv_fragment_widget_tutorial_WidgetTutorialNavigatorView
            );
            stepsText = itemView.findViewById(
                    R.id.wrv_fragment_widget_tutorial_tv_steps
            );
            previousButton = itemView.findViewById(
                    R.id.wrv_fragment_widget_tutorial_iv_previous
            );
            nextButton = itemView.findViewById(
                    R.id.wrv_fragment_widget_tutorial_iv_next
            );

            // The adapter and listener are attached only after all five views are found, since the
            // listener writes to the buttons and stepsText.
            pager.setAdapter(new TutorialPagerAdapter(this));

            navigator.setupWithViewPager(pager);
            pager.registerOnPageChangeCallback(pageListener);

            previousButton.setOnClickListener(new PreviousPageListener(this));
            nextButton.setOnClickListener(new NextPageListener(this));

            // Calling the listener directly sets page 0's button visibility and caption without
            // waiting for a page change.
            pageListener.onPageSelected(0);
        }
    }
}
