package com.getcapacitor;

/** BridgeWebChromeClient's permission listener (stand-in): b(granted) answers a permission request. */
public interface q_2 {
    void b(Boolean granted);
}
