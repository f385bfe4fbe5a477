package net.fabricmc.api;

/** Stand-in for the mod loader's client entrypoint type; called after every main entrypoint. */
public interface ClientModInitializer {
	void onInitializeClient();
}
