/*
 * Final subclass that passes a context and a data class, unchanged, to its parent constructor.
 */
package app.glide.loader;

import android.content.Context;

import androidx.appcompat.app.b0_2;

public final class ContextClassAdapter extends b0_2 {

    public ContextClassAdapter(Context context, Class dataClass) {
        super(context, dataClass);
    }
}
