// Stand-in for yzq zxing (com.yzq.zxinglibrary): only what this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** The scanner's settings, passed to CaptureActivity as the "zxingConfig" extra (colours are resource ids). */
public class ZxingConfig implements Serializable {
    private boolean playBeep, shake, decodeBarCode, fullScreenScan;
    private int reactColor, frameLineColor, scanLineColor;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
