/*
 * Pairs an array of files with the index to start from; both are fixed at construction.
 */
package app.files;

import java.io.File;

public final class FileSet {
    public final File[] files;
    public final int index;

    public FileSet(File[] files, int startIndex) {
        this.files = files;
        this.index = startIndex;
    }
}
