/*
 * Adds nothing of its own beyond passing 1 to its base's constructor.
 */
package com.draveren.radar.camera.prank.view.activity;

import app.inject.InjectableComponentActivity;

/**
 * A screen of the collection that no other screen starts; the ghost collection itself is
 * GhostCollectionActivity.
 */
public class CollectionActivity extends InjectableComponentActivity {

    public CollectionActivity() {
        super(1);
    }
}
