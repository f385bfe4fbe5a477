package net.minecraft;

/** Stand-in for the game's living-entity renderer, the target of the mod's renderer mixin. */
public class class_922<T extends class_1309, S extends class_10042> extends class_897<T, S> {
	public class_922(class_5617.class_5618 context) {
		super(context);
	}

	/** Fills the state from the entity. */
	public void method_62355(T entity, S state, float tickDelta) {
		state.field_53330 = entity.height;
		state.field_53449 = entity.deathTime;
	}

	/** Submits the entity; the model itself is not drawn here. */
	public void method_4054(S state, class_4587 poseStack, class_11659 collector, class_12075 cameraState) {
	}
}
