/*
 * Declares an empty class with no fields or methods; it holds no data.
 */
package com.example.dravevel.healthpassport.domain;

public class AppointmentBean {
}
