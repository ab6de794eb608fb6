/*
 * Wraps an input stream so that closing it also closes extra resources, such as the HTTP response
 * body whose byte stream is the wrapped stream. close first closes the wrapped stream, then each
 * element of the array in order. It keeps going after failures and rethrows only the last
 * IOException caught once everything has been tried.
 */
package fenvaro.lib.weather.weather_data.http;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MultiCloseInputStream extends FilterInputStream {
    public final Closeable[] closeables;
    /**
     * Selects a branch in close; the branch for 0 and the default branch run identical steps.
     */
    public final int mode;

    @Override
    public void close() throws IOException {
        IOException iOException;
        IOException iOException2;
        switch (this.mode) {
            case 0:
                iOException2 = null;
                try {
                    // A failure here is held instead of thrown, so the extra closeables are still
                    // closed.
                    super.close();
                } catch (IOException e) {
                    iOException2 = e;
                }
                Closeable[] closeableArr = this.closeables;
                for (Closeable close : closeableArr) {
                    try {
                        close.close();
                    } catch (IOException e) {
                        iOException2 = e;
                    }
                }
                // Later failures overwrite earlier ones: if the wrapped stream and two closeables
                // all fail, only the last closeable's exception is thrown.
                if (iOException2 != null) {
                    throw iOException2;
                }
                return;
            default:
                iOException = null;
                try {
                    super.close();
                } catch (IOException e2) {
                    iOException = e2;
                }
                Closeable[] closeableArr2 = this.closeables;
                for (Closeable close2 : closeableArr2) {
                    try {
                        close2.close();
                    } catch (IOException e2) {
                        iOException = e2;
                    }
                }
                if (iOException != null) {
                    throw iOException;
                }
                return;
        }
    }

    /**
     * The array is stored as given rather than copied, so changes the caller makes to it later
     * affect which resources close.
     */
    public MultiCloseInputStream(InputStream inputStream, Closeable[] closeableArr, int i) {
        super(inputStream);
        this.mode = i;
        this.closeables = closeableArr;
    }
}
