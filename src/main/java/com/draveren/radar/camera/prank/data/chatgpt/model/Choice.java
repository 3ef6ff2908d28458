/*
 * Filled in by the JSON converter; message is null if the reply omits it.
 */
package com.draveren.radar.camera.prank.data.chatgpt.model;

/**
 * One choice of a chat completion reply: the message the model answered with.
 */
public class Choice {
    private MessagesAPI message;

    public MessagesAPI getMessage() {
        return message;
    }

}
