// Stand-in for the QQ SDK (com.tencent.tauth.UiError): why a QQ request failed. Requests only ever end
// cancelled here (see Tencent), so none is ever made.
package com.tencent.tauth;

public class UiError {
}
