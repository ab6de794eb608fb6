package privacy;

import android.content.Context;

import com.google.android.ump.ConsentRequestParameters;

/**
 * The settings of the app's consent information request: users are not tagged as under the age
 * of consent, and no debug geography is set.
 */
public final class ConsentParams {
    public static final boolean TAG_FOR_UNDER_AGE_OF_CONSENT = false;

    private ConsentParams() {
    }

    public static ConsentRequestParameters create(Context context) {
        return new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(TAG_FOR_UNDER_AGE_OF_CONSENT)
                .build();
    }
}
