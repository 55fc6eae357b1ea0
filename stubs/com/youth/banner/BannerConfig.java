// Stand-in for youth Banner 1.4.x (com.youth.banner): only what this app calls.
package com.youth.banner;

/** Banner styles: with CIRCLE_INDICATOR a row of dots marks the page shown. */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
