package com.draveren.radar.camera.prank.data.repository

import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi
import dao.RatingCallback
import kotlinx.coroutines.CoroutineDispatcher

class GhostRepository(
    private val ghostDAO: RatingCallback,
    private val ghostApi: OpenAIApi,
    private val dispatcher: CoroutineDispatcher,
)
