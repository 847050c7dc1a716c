// Stand-in for EasyHttp's IRequestServer: where requests go and how their body is sent.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {

    /** The host, ending in '/'. */
    String getHost();

    /** The path between host and API, ending in '/'. */
    default String getPath() {
        return "";
    }

    /** How the parameters are sent. */
    default BodyType getType() {
        return BodyType.FORM;
    }
}
