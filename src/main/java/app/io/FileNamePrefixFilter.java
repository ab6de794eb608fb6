/*
 * Accepts a file name only when it starts with the stored prefix, whatever the directory; an empty
 * prefix accepts every name.
 */
package app.io;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 文件名前缀过滤器。使用指定的前缀在指定的目录中识别文件。
 */
public final class FileNamePrefixFilter implements FilenameFilter {
    public final String prefix;

    public FileNamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
