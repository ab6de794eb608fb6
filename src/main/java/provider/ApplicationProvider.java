package provider;

import androidx.core.util.Pair;

/** What the promotion library asks of the application: its rate/feedback pair. */
public interface ApplicationProvider {
    /** The package name to rate and the feedback e-mail. */
    Pair<String, String> createSharedElement();
}
