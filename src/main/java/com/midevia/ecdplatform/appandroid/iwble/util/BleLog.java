package com.midevia.ecdplatform.appandroid.iwble.util;

import org.litepal.crud.LitePalSupport;

/**
 * One command sent to (type 1) or received from (type 2) the band, as hex text.
 */
public class BleLog extends LitePalSupport {
    private long time;
    private String dataFrom;
    private int type;
    private String cmd;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
