package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import admob.AdPaidEventBinder;
import ads.AdShowCallback;
import ads2.WorkEvent;
import app.weather.ui2.PermissionUtils;
import ui.callback.ActionListener;
import ui.callback.ValueListener;

/**
 * The app's ads: consent, banners, native ads, the app-open ad and interstitials, through AdMob.
 * Each view's ad is kept under its slot (200 placement banner, 202 large banner, 206 banner, 302
 * native) until the view destroys it. Loaded ads go to the caller's listener as a WorkEvent; a
 * failed load reports its message. Nothing loads for users of the paid edition.
 */
public final class AdsManager {
    public static final String BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111";
    public static final String NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110";
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712";
    public static final String APP_OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921";

    private static AdsManager instance;

    public final Application application;
    public final ConsentInformation consentInformation;
    public boolean consentRequested;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /** A full-screen ad is showing. */
    public boolean adShowing;
    /** The next app-open ad is skipped (set when the app is opened from a widget or notification). */
    public boolean o;
    /** Banners of the main page use the placement banner instead of the plain one. */
    public boolean t;
    /** The native ad units tried in turn. */
    public final List<String> adSources = new ArrayList<>();

    private final HashMap<Integer, WeakHashMap<View, WorkEvent>> slots = new HashMap<>();
    private AppOpenAd openAd;
    private boolean openAdLoading;
    private InterstitialAd interstitialAd;
    private boolean interstitialLoading;

    private AdsManager(Application application) {
        this.application = application;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(application);
        adSources.add(NATIVE_UNIT);
    }

    public static synchronized AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager((Application) context.getApplicationContext());
        }
        return instance;
    }

    private boolean adFree() {
        return PermissionUtils.isAdFree(application);
    }

    // Consent and start

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void initAds() {
        if (!adsInitialized.getAndSet(true)) {
            initializeAds();
        }
    }

    public void initializeAds() {
        MobileAds.initialize(application);
    }

    /** Shows the consent form when one is required; the callback hears when it is closed. */
    public void showConsentForm(Activity activity, String placement, boolean initAfter, Object callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> {
            if (error != null) {
                Log.w("AdsManager", "consent: " + error.getMessage());
            }
            if (initAfter && canRequestAds()) {
                initAds();
            }
            finished(callback);
        });
    }

    // Banners and native ads

    private void keep(int slot, View view, WorkEvent event) {
        WeakHashMap<View, WorkEvent> map = slots.get(slot);
        if (map == null) {
            map = new WeakHashMap<>();
            slots.put(slot, map);
        }
        WorkEvent old = map.put(view, event);
        if (old != null && old != event) {
            old.destroy2();
        }
    }

    private void loadBanner(Context context, ViewGroup container, int slot, AdSize size, ValueListener listener) {
        if (adFree()) {
            listener.onMessage("ad free");
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(BANNER_UNIT);
        adView.setAdSize(size);
        new AdPaidEventBinder(context, 2).invoke(adView);
        adView.setAdListener(new AdListener() {
            private WorkEvent event;

            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
                if (event == null) {
                    event = new WorkEvent(adView);
                }
                keep(slot, container, event);
                listener.onValue(event);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.destroy();
                listener.onMessage(error.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(Context context, ViewGroup container, ValueListener listener) {
        loadBanner(context, container, 206, AdSize.BANNER, listener);
    }

    public void loadPlacementBanner(Context context, ViewGroup container, String placement, int index, ValueListener listener) {
        loadBanner(context, container, 200, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density)), listener);
    }

    public void loadLargeBanner(Context context, ViewGroup container, ValueListener listener) {
        loadBanner(context, container, 202, AdSize.MEDIUM_RECTANGLE, listener);
    }

    /**
     * Loads a native ad from the sources in turn: a source without an ad passes to the next, and
     * the listener hears the last failure.
     */
    public void loadAd(Context context, ListIterator<String> sources, ViewGroup container, int slot, int index, ValueListener listener) {
        if (adFree() || !sources.hasNext()) {
            listener.onMessage(adFree() ? "ad free" : "no fill");
            return;
        }
        String unit = sources.next();
        AdLoader loader = new AdLoader.Builder(context, unit)
                .forNativeAd(nativeAd -> {
                    new AdPaidEventBinder(context, 0).invoke(nativeAd);
                    WorkEvent event = new WorkEvent(nativeAd);
                    keep(slot, container, event);
                    listener.onValue(event);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (sources.hasNext()) {
                            loadAd(context, sources, container, slot, index + 1, listener);
                        } else {
                            listener.onMessage(error.getMessage());
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Forgets the view's ad in the slot; the view destroys the ad it holds itself. */
    public void removeAd(int slot, View view) {
        WeakHashMap<View, WorkEvent> map = slots.get(slot);
        if (map != null) {
            map.remove(view);
        }
    }

    public void destroyBanner(int slot, View view) {
        removeAd(slot, view);
    }

    // App-open ad and interstitials

    public boolean isOpenAdLoaded() {
        return openAd != null;
    }

    public boolean isOpenAdLoading() {
        return openAdLoading;
    }

    public void loadOpenAd(Context context) {
        if (adFree() || openAd != null || openAdLoading) {
            return;
        }
        openAdLoading = true;
        AppOpenAd.load(context, APP_OPEN_UNIT, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                openAdLoading = false;
                new AdPaidEventBinder(context, 4).invoke(ad);
                openAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                openAdLoading = false;
                Log.i("AdsManager", "app-open ad: " + error.getMessage());
            }
        });
    }

    public boolean isInterstitialReady(Activity activity) {
        if (interstitialAd == null) {
            loadInterstitial(activity);
        }
        return interstitialAd != null;
    }

    public void loadInterstitial(Context context) {
        if (adFree() || interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, INTERSTITIAL_UNIT, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialLoading = false;
                new AdPaidEventBinder(context, 3).invoke(ad);
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoading = false;
                Log.i("AdsManager", "interstitial: " + error.getMessage());
            }
        });
    }

    /**
     * Shows the app-open ad when one is loaded and none is to be skipped; false when nothing was
     * shown, so the caller goes on at once. A missing ad is requested for the next time.
     */
    public boolean showOpenAd(Activity activity, String placement, boolean loadNext, Object callback) {
        if (o) {
            o = false;
            return false;
        }
        AppOpenAd ad = openAd;
        if (ad == null || adShowing || adFree()) {
            if (loadNext) {
                loadOpenAd(activity);
            }
            return false;
        }
        openAd = null;
        ad.setFullScreenContentCallback(fullScreenCallback(activity, loadNext, callback, true));
        adShowing = true;
        ad.show(activity);
        return true;
    }

    /** The app-open ad, shown when one is loaded (see showOpenAd). */
    public boolean showAd(Activity activity, String placement, boolean loadNext, Object callback) {
        return showOpenAd(activity, placement, loadNext, callback);
    }

    /**
     * Shows an interstitial when one is loaded; false when nothing was shown, so the caller goes
     * on at once.
     */
    public boolean t(Activity activity, String placement, boolean loadNext, Object callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null || adShowing || adFree()) {
            loadInterstitial(activity);
            return false;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(fullScreenCallback(activity, true, callback, false));
        adShowing = true;
        ad.show(activity);
        return true;
    }

    private FullScreenContentCallback fullScreenCallback(Activity activity, boolean loadNext, Object callback, boolean openAdKind) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adShowing = false;
                if (loadNext) {
                    if (openAdKind) {
                        loadOpenAd(activity);
                    } else {
                        loadInterstitial(activity);
                    }
                }
                finished(callback);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                adShowing = false;
                if (callback instanceof AdShowCallback) {
                    ((AdShowCallback) callback).onAdShowFailed(error.getMessage());
                    return;
                }
                finished(callback);
            }
        };
    }

    /** Tells a caller's callback that the ad or form is done with. */
    private static void finished(Object callback) {
        if (callback instanceof ActionListener) {
            ((ActionListener) callback).onClose();
        } else if (callback instanceof ValueListener) {
            ((ValueListener) callback).onValue(null);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof AdShowCallback) {
            ((AdShowCallback) callback).onAdDismissed();
        }
    }

    /** The app is left: every ad held is destroyed and the full-screen ads are dropped. */
    public void onExit() {
        for (WeakHashMap<View, WorkEvent> map : slots.values()) {
            for (WorkEvent event : map.values()) {
                if (event != null) {
                    event.destroy2();
                }
            }
            map.clear();
        }
        openAd = null;
        interstitialAd = null;
        adShowing = false;
    }
}
