/*
 * I/O exception for a response code that the download cannot handle.
 */
package app.download.error;

import java.io.IOException;

/**
 * Unexpected response code.
 */
public class ResponseCodeException extends IOException {
    private final int responseCode;

    public ResponseCodeException(int responseCode, long offset) {
        // The offset appears only in the message; only the code is kept for getResponseCode.
        super("Response code can't handled on internal " + responseCode + " with current offset " + offset);
        this.responseCode = responseCode;
    }


    public int getResponseCode() {
        return responseCode;
    }
}
