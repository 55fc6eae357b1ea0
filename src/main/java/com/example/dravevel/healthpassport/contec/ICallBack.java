/*
 * Declares a single no-argument method, which CallBack.call forwards to.
 */
package com.example.dravevel.healthpassport.contec;

public interface ICallBack {
public void call();
}
