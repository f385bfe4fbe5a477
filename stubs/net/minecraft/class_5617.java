package net.minecraft;

/** Stand-in for the game's renderer factory; only its context type is used. */
public interface class_5617 {
	/** Stand-in for the context a renderer is built with. */
	class class_5618 {
	}
}
