package weather;

import com.fenvaro.weather.base.application.BaseApplication;

import java.io.File;

/** Where downloaded theme zips are kept: the app's files folder, "themes/<name>.zip". */
public final class ThemePaths {
    private ThemePaths() {
    }

    public static String getZipPath(String name) {
        File dir = new File(BaseApplication.instance.getFilesDir(), "themes");
        return new File(dir, name + ".zip").getAbsolutePath();
    }
}
