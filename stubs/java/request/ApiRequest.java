// Stand-in for EasyHttp's IRequestApi: an API object whose fields are the request's parameters.
package request;

public interface ApiRequest {

    /** The API's path, appended to the server's host and path. */
    String getApi();
}
