/*
 * Registers a Fabric client entry point whose initializer does nothing.
 */
package com.example.hitmandetector;

import net.fabricmc.api.ClientModInitializer;

public class HitmanDetectorMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
