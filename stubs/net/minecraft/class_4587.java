package net.minecraft;

/** Stand-in for the game's pose stack; passed through, never read. */
public class class_4587 {
}
