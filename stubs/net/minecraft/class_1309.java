package net.minecraft;

/** Stand-in for the game's living entity: id, health, max health, armor, height, death time. */
public class class_1309 {
	public final int id;
	public float health, maxHealth, height = 1.8F, deathTime;
	public int armor;

	public class_1309(int id) {
		this.id = id;
	}

	public float method_6032() { return health; }
	public float method_6063() { return maxHealth; }
	public int method_6096() { return armor; }
	public int method_5628() { return id; }
}
