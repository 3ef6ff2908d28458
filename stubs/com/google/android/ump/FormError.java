// Stand-in for com.google.android.ump.FormError (User Messaging Platform): an error of a consent request or form.
package com.google.android.ump;

/**
 * Keeps the code but offers no getter for it, unlike UMP's FormError, which has getErrorCode().
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
