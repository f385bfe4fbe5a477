package net.minecraft;

/** Stand-in for the game's camera render state; passed through, never read. */
public class class_12075 {
}
