// Stand-in for EasyHttp's IRequestServer: where requests go and how their body is sent.
package va;

import ya.a_2;

public interface i_2 {

    /** The host, ending in '/'. */
    String b();

    /** The path between host and API, ending in '/'. */
    default String getPath() {
        return "";
    }

    /** How the parameters are sent. */
    default a_2 getType() {
        return a_2.FORM;
    }
}
