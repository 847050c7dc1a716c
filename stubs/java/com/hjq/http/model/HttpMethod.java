// Stand-in for EasyHttp's HttpMethod: the method of a download (DownloadRequest).
package com.hjq.http.model;

public enum HttpMethod {
    GET,
    POST
}
