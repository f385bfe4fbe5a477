package net.minecraft;

/** Stand-in for the game's client; only its single instance is asked for. */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
