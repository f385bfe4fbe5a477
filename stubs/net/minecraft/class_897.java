package net.minecraft;

/** Stand-in for the game's entity renderer base. */
public abstract class class_897<T, S> {
	protected class_897(class_5617.class_5618 context) {
	}
}
