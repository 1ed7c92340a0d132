/*
 * Gson fills status and message from the feedback POST's JSON answer by field name.
 */
package com.calratia.information.util;

/**
 * The feedback server's answer.
 */
public class Feedback {
    public boolean status;
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
