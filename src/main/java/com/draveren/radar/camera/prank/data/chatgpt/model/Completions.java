/*
 * Holds the settings for one chat completion request: a model name, the message list, a token cap
 * and the sampling options. The constructor sets only model, messages and max_tokens. Every other
 * field keeps the default on its declaration until its setter is called.
 */
package com.draveren.radar.camera.prank.data.chatgpt.model;

import java.util.List;

public class Completions {
    private String model;
    private List<MessagesAPI> messages;
    /**
     * The defaults are temperature and top_p at 1.0, one choice, streaming off and both penalties
     * at 0.0.
     */
    private double temperature = 1.0;
    private double top_p = 1.0;
    private int n = 1;
    private boolean stream = false;
    /**
     * This field has no initializer, so its value comes only from the constructor or setMaxTokens,
     * and nothing checks that it is positive.
     */
    private int max_tokens;
    private double presence_penalty = 0.0;
    private double frequency_penalty = 0.0;

    public Completions(String model, List<MessagesAPI> messages, int maxTokens) {
        this.model = model;
        // The list is stored by reference, so later changes to the caller's list show up in this
        // request.
        this.messages = messages;
        this.max_tokens = maxTokens;
    }

    public double getFrequencyPenalty() {
        return frequency_penalty;
    }

    public int getMaxTokens() {
        return max_tokens;
    }

    public List<MessagesAPI> getMessages() {
        return messages;
    }

    public String getModel() {
        return model;
    }

    public int getN() {
        return n;
    }

    public double getPresencePenalty() {
        return presence_penalty;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTopP() {
        return top_p;
    }

    public boolean isStream() {
        return stream;
    }

    public void setFrequencyPenalty(double frequency_penalty) {
        this.frequency_penalty = frequency_penalty;
    }

    public void setMaxTokens(int max_tokens) {
        this.max_tokens = max_tokens;
    }

    public void setMessages(List<MessagesAPI> messages) {
        this.messages = messages;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setN(int n) {
        this.n = n;
    }

    public void setPresencePenalty(double presence_penalty) {
        this.presence_penalty = presence_penalty;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTopP(double top_p) {
        this.top_p = top_p;
    }

}
