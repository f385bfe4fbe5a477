package net.minecraft;

/** Stand-in for the game's mutable text: a string and its style. */
public class class_5250 implements class_2561 {
	public final String text;
	public class_2583 style = class_2583.field_24360;

	public class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27696(class_2583 style) {
		this.style = style;
		return this;
	}
}
