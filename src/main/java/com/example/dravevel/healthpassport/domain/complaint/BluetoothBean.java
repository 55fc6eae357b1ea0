/*
 * Holds a device's name and address, a service and characteristic identifier pair and a boolean
 * state flag, each with a plain getter and setter. Implementing Serializable lets an instance be
 * written to an object stream or put into a Bundle.
 */
package com.example.dravevel.healthpassport.domain.complaint;

import java.io.Serializable;

public  class BluetoothBean implements Serializable{
    /**
     * Has no initializer, so unlike the other string fields it reads as null until setDeviceName
     * is called.
     */
    private String deviceName ;
    private String deviceAddress ="";
    /**
     * Defaults to false and is read back through isState().
     */
    private boolean isState ;
    private String serviceUid ="";
    private String characteristicUid ="";

    public void setServiceUid(String serviceUid) {
        this.serviceUid = serviceUid;
    }

    public void setCharacteristicUid(String characteristicUid) {
        this.characteristicUid = characteristicUid;
    }

    public String getServiceUid() {
        return serviceUid;
    }

    public String getCharacteristicUid() {
        return characteristicUid;
    }

    public void setState(boolean state) {
        isState = state;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public boolean isState() {
        return isState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
