package admob;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import trim.v_2;

import o2.n_2;

/**
 * Left out of the build (stays in pending.txt; see the README's "Left out"): the members of
 * QueryParams that copy Lottie's internals (the compound trim path, AnimatablePathValue's
 * keyframes) and Glide's decoder registry lookup. The served Lottie and Glide run their own, and
 * the app builds a QueryParams only for its query strings.
 */
final class QueryParamsLibraryCopies implements r2.e {
    public final ArrayList params = new ArrayList();

    public void draw(Path path) {
        // Walks from last to first, skipping null entries and those whose a flag is true.
        for (int i = this.params.size() - 1; i >= 0; i--) {
            v_2 content = (v_2) this.params.get(i);
            nh.c_2 sharedState = x2.f_2.a_4;
            if (content != null && !content.a) {
                x2.f_2.a(path, content.d.l() / 100.0F, content.e.l() / 100.0F, content.f.l() / 360.0F);
            }
        }
    }

    /**
     * Returns the first entry whose class is cls or a supertype of it, so list order decides
     * between overlaps; null if none match.
     */
    public synchronized b3.i_2 getComponentFactory(Class cls) {
        int size = this.params.size();
        for (int i = 0; i < size; i++) {
            s3.d_2 factoryEntry = (s3.d_2) this.params.get(i);
            if (factoryEntry.a.isAssignableFrom(cls)) {
                return factoryEntry.b;
            }
        }
        return null;
    }

    @Override
    public o2.f_2 q0() {
        ArrayList arrayList = this.params;
        // Reads element 0, so the list must not be empty.
        return ((y2.a_2) arrayList.get(0)).c() ? new o2.k_2(arrayList, 1) : new n_2(arrayList);
    }

    @Override
    public List w0() {
        // Returns the live list, not a copy.
        return this.params;
    }

    @Override
    public boolean z0() {
        ArrayList arrayList = this.params;
        return arrayList.size() == 1 && ((y2.a_2) arrayList.get(0)).c();
    }
}
