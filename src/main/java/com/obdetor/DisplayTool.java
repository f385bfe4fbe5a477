/*
 * Entry point for both client and server; it only logs a startup message through a shared logger,
 * which the client initializer also uses.
 */
package com.obdetor;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayTool implements ModInitializer {
	public static final String MOD_ID = "display_tool";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Display Tool mod initialized!");
	}
}
