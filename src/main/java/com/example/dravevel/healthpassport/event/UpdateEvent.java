/*
 * Pairs an int code with a success flag, both set in the constructor but left public and mutable.
 */
package com.example.dravevel.healthpassport.event;

public class UpdateEvent {

    public int code;
    public boolean success;

    public UpdateEvent(int code, boolean success) {
        this.code = code;
        this.success = success;
    }
}
