// Stand-in for EasyHttp's BodyType: parameters sent as a form or as a JSON body.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
