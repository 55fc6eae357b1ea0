// Stand-in for ihsanbal LoggingInterceptor (com.ihsanbal.logging): only what this app calls.
package com.ihsanbal.logging;

/** How much is logged: nothing, the first lines, with the headers, with the bodies too. */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
