/*
 * A body filled in by the JSON converter; choices stays null when the reply has no choices key.
 */
package com.draveren.radar.camera.prank.data.chatgpt.model;

import java.util.List;

/**
 * Body of a chat completion reply. Only the choices are read.
 */
public class ChatResponse {
    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

}
