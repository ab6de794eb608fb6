/*
 * Adapts a map fragment's lifecycle onto an IMapFragmentDelegate, forwarding each call and turning
 * any RemoteException into an unchecked RuntimeRemoteException. Calls that carry state never hand
 * the caller's Bundle to the delegate. Instead they pass a new Bundle, calling zzca.zzb with the
 * caller's bundle and the new one before the delegate call, and with the two reversed after it.
 * onCreate adds the fragment's MapOptions argument, onCreateView relaxes StrictMode for the
 * delegate call, and getMapAsync passes the callback on wrapped in a zzat.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@VisibleForTesting
final class zzau implements MapLifecycleDelegate {

    private final IMapFragmentDelegate zzb;

    private final Fragment zza;

    public zzau(Fragment fragment, IMapFragmentDelegate delegate) {
        // Both arguments are required. checkNotNull throws NullPointerException on null, and the
        // delegate is checked first.
        this.zzb = Preconditions.checkNotNull(delegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            Bundle arguments = this.zza.getArguments();
            // Fragments with no arguments, or with no MapOptions entry, skip this step. It runs
            // after the first zzca.zzb call, so it is applied to bundle2 last.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzca.zzc(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.zzb.onCreate(bundle2);
            // This line is reached only if the delegate returns normally. On a RemoteException the
            // caller's bundle is never passed back.
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IObjectWrapper iObjectWrapperOnCreateView;
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            // StrictMode is lifted to permitAll, built from the current policy, for the delegate
            // call only. The finally block restores the original policy even if the call throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                iObjectWrapperOnCreateView = this.zzb.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The delegate returns the view wrapped in an IObjectWrapper, which is unwrapped and cast
        // here.
        return (View) ObjectWrapper.unwrap(iObjectWrapperOnCreateView);
    }

    /**
     * Forwards entry into ambient mode with the same bundle handling as onSaveInstanceState. zzb
     * below forwards the exit, which carries no state.
     */
    public final void zza(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            this.zzb.onEnterAmbient(bundle2);
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void zzb() {
        try {
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // The options are read before the try and from the first bundle. A null bundle therefore
        // throws NullPointerException, and a missing entry yields null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            zzca.zzb(bundle2, bundle3);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), googleMapOptions, bundle3);
            zzca.zzb(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            this.zzb.onSaveInstanceState(bundle2);
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The callback reaches the delegate inside a zzat built with this adapter.
            this.zzb.getMapAsync(new zzat(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
