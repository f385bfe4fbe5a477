package net.minecraft;

/** Stand-in for the game's living-entity render state: only the fields the mod reads. */
public class class_10042 {
	/** death time; above zero while the entity dies */
	public float field_53449;
	/** entity height */
	public float field_53330;
	public boolean field_53334;
	public int field_61820;
	public double field_53332;
}
