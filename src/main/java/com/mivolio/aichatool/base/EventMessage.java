/*
 * Event name with an optional string payload.
 */
package com.mivolio.aichatool.base;

public class EventMessage {
    public final String event;
    public String payload;

    public EventMessage(String event, String payload) {
        this.event = event;
        this.payload = payload;
    }

    /**
     * No-argument form: the user-info refresh event, with payload left null.
     */
    public EventMessage() {
        this.event = "REFRESH_USER_INFO";
    }
}
