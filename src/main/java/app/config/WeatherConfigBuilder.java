package app.config;

import com.bumptech.glide.e;

/**
 * The app's unit and format settings as the weather views read them: delegate answers each
 * setting (a com.bumptech.glide.e, the SettingsProvider). The application puts in the provider
 * that reads the stored settings.
 */
public class WeatherConfigBuilder {
    public Object delegate;
    /**
     * The same settings under the name the unit displays read (wind force list, trend and
     * overview cards): each answer comes from the provider that delegate holds at the time.
     */
    public final e target = new e() {
        @Override
        public String f() {
            return ((e) delegate).f();
        }

        @Override
        public int h() {
            return ((e) delegate).h();
        }

        @Override
        public int j() {
            return ((e) delegate).j();
        }

        @Override
        public int m() {
            return ((e) delegate).m();
        }

        @Override
        public int n() {
            return ((e) delegate).n();
        }

        @Override
        public int o() {
            return ((e) delegate).o();
        }

        @Override
        public int q() {
            return ((e) delegate).q();
        }

        @Override
        public int r(int code) {
            return ((e) delegate).r(code);
        }

        @Override
        public int s() {
            return ((e) delegate).s();
        }

        @Override
        public boolean z() {
            return ((e) delegate).z();
        }
    };

    public WeatherConfigBuilder(Object delegate) {
        this.delegate = delegate;
    }

    /** The settings provider (delegate), as the main screen's shortcuts read it. */
    public Object getSource() {
        return delegate;
    }
}
