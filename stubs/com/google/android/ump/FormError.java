// Stand-in for Google User Messaging Platform (UMP consent): an error of a consent request or form.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
