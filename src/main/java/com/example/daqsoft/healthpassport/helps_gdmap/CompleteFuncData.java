package com.example.daqsoft.healthpassport.helps_gdmap;

/**
 * Callback that hands back a finished result as one string.
 */
public interface CompleteFuncData {
    void success(String data);
}
