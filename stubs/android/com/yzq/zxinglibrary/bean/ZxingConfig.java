/*
 * Stand-in for the zxing-library scanner settings (com.yzq.zxinglibrary.bean), which no registry
 * serves here: the frame-corner and scan-line colours the callers set; it travels to the scanner
 * screen as the "zxingConfig" Intent extra.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private int reactColor;
    private int scanLineColor;

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
