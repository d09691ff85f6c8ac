// Stand-in for NoHttp's RequestMethod (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
