// Stand-in for EasyHttp's IRequestInterceptor: may rewrite a request's parameters and headers before it is sent.
package va;

import request.ApiRequest;
import ya.i_2;

public interface g_2 {

    void a(ApiRequest api, i_2 params, ya.g_2 headers);
}
