/*
 * role and content have no setters. The constructor sets them for outgoing messages, the JSON
 * converter fills them for replies, and the getters return them as they stand.
 */
package com.draveren.radar.camera.prank.data.chatgpt.model;

/**
 * One chat message, as sent in Completions.messages and read back from a reply's choice. The field
 * names are the wire keys.
 */
public class MessagesAPI {
    private String role;
    private String content;

    public MessagesAPI(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

}
