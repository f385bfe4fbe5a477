package net.fabricmc.api;

/** Stand-in for the mod loader's side marker; here it only labels a class. */
public @interface Environment {
	EnvType value();
}
