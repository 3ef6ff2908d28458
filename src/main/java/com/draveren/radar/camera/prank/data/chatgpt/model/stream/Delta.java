package com.draveren.radar.camera.prank.data.chatgpt.model.stream;

/**
 * Type of ChoiceStream.delta. Nothing reads its members.
 */
public class Delta {
}
