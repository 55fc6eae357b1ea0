/*
 * Pairs one of two buffer objects with an ICallBack. Each constructor sets only one buffer field
 * and leaves the other null. call forwards to the stored callback.
 */
package com.example.dravevel.healthpassport.contec;

public class CallBack {
public ICallBack m_icall;
public MtBuf m_mtbuf;
public MtBuf2 m_mtbuf2;
public CallBack(MtBuf mtBuf,ICallBack call){
	this.m_mtbuf=mtBuf;
	this.m_icall=call;
}
public CallBack(MtBuf2 mtBuf2,ICallBack call){
	this.m_mtbuf2=mtBuf2;
	this.m_icall=call;
}

public void call(){
	m_icall.call();
}
}
