package exception;

import com.peldeno.diandian.http.model.HttpData;

/**
 * A request that did not succeed: the server answered another status (getData() is its reply), or
 * the request failed on the way (the cause tells why).
 */
public class ApiException extends Exception {

    private final HttpData<?> data;

    public ApiException(String message, HttpData<?> data) {
        super(message);
        this.data = data;
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.data = null;
    }

    public HttpData<?> getData() {
        return data;
    }
}
