/*
 * Holds one compile-time base URL constant, reachable as CommonURL.BASE_URL without an instance.
 */
package com.evsarix

class CommonURL {

    companion object {
        const val BASE_URL = "http://203.0.113.10:8080/"
    }
}
