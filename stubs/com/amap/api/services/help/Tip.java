// Stand-in for the AMap search SDK (com.amap.api.services.help.Tip): one input suggestion (never made).
package com.amap.api.services.help;

public class Tip {
}
