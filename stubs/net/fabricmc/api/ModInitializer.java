package net.fabricmc.api;

/** Stand-in for the mod loader's main entrypoint type; the loader stand-in calls it first. */
public interface ModInitializer {
	void onInitialize();
}
