/*
 * Holds one choice from a streamed response chunk: its index, its delta, and two loosely typed
 * fields, finish_reason and logprobs, read and written through plain getters and setters.
 */
package com.draveren.radar.camera.prank.data.chatgpt.model.stream;

public class ChoiceStream {
    private Delta delta;
    /**
     * Typed as Object, so any parsed value, null included, fits here, and callers must check its
     * type before using it.
     */
    private Object finish_reason;
    private int index;
    private Object logprobs;

    public Delta getDelta() {
        return this.delta;
    }

    public Object getFinish_reason() {
        return this.finish_reason;
    }

    public int getIndex() {
        return this.index;
    }

    public Object getLogprobs() {
        return this.logprobs;
    }

    public void setDelta(Delta delta) {
        this.delta = delta;
    }

    public void setFinish_reason(Object finish_reason) {
        this.finish_reason = finish_reason;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLogprobs(Object logprobs) {
        this.logprobs = logprobs;
    }

}
