// Stand-in for EasyHttp's BodyType: parameters sent as a form or as a JSON body.
package ya;

public enum a_2 {
    FORM,
    JSON
}
