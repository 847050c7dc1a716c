// Stand-in for EasyHttp's IRequestHandler: turns a reply into the listener's type, and failures into the exception it gets.
package network;

import java.lang.reflect.Type;

import okhttp3.Response;
import request.ApiRequest;

public interface HttpHandler {

    /** Called off the main thread; what it returns reaches onSucceed, what it throws goes to requestFail. */
    Object requestSucceed(ApiRequest api, Response response, Type type) throws Exception;

    /** The exception that reaches onFail. */
    Exception requestFail(ApiRequest api, Exception e);
}
