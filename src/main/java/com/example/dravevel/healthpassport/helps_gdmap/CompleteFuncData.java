/*
 * Declares a one-method callback that receives a String on success.
 */
package com.example.dravevel.healthpassport.helps_gdmap;

public interface CompleteFuncData {
    void success(String data);
}
