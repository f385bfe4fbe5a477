package net.minecraft;

/** Stand-in for the game's text style; only its colour is kept. */
public class class_2583 {
	public static final class_2583 field_24360 = new class_2583(0xFFFFFF);
	public final int colour;

	private class_2583(int colour) {
		this.colour = colour;
	}

	public class_2583 method_36139(int colour) {
		return new class_2583(colour);
	}
}
