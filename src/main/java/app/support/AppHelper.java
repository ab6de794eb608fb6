package app.support;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the CPU entries of /sys/devices/system/cpu ("cpu0", "cpu1", ...). */
public final class AppHelper implements FileFilter {
    private static final Pattern CPU = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CPU.matcher(file.getName()).matches();
    }
}
