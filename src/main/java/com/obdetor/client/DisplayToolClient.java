/*
 * Client-only entry point that logs a startup message through the common class's logger and
 * registers nothing else.
 */
package com.obdetor.client;

import com.obdetor.DisplayTool;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DisplayToolClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		DisplayTool.LOGGER.info("Display Tool client initialized!");
	}
}
