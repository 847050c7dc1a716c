// Stand-in for EasyHttp's HttpMethod: the method of a download (za.f_2).
package ya;

public enum h_2 {
    GET,
    POST
}
