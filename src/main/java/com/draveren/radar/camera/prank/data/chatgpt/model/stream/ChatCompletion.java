package com.draveren.radar.camera.prank.data.chatgpt.model.stream;

/**
 * Body type of OpenAIApi.getCompletionStream. Nothing calls that request or reads this body.
 */
public class ChatCompletion {
}
