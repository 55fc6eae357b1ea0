/*
 * Prints the current day of the week in short form using the pattern EE and the default locale.
 */
package com.example.dravevel.healthpassport;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Test {

    public static void main(String[] args) {
        SimpleDateFormat format = new SimpleDateFormat("EE");
        System.out.println(format.format(new Date()));
    }
}
