/*
 * Tracks health changes of living entities across frames and copies them, with current health, max
 * health and armor, onto the render state. captureEntityData runs at the end of method_62355,
 * which receives the entity and its state, and fills that state. onSubmit runs at the end of
 * method_4054 and hands the state to EntityHealthArmorRenderer. History is kept in static maps
 * keyed by the int from entity.method_5628(), shared by every renderer instance.
 */
package com.obdetor.mixin.client;

import com.obdetor.client.DisplayToolStateExtension;
import com.obdetor.client.EntityHealthArmorRenderer;

import it.unimi.dsi.fastutil.ints.Int2FloatOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2LongOpenHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, S extends class_10042>
		extends class_897<T, S> {
	
	/**
	 * Holds the last health seen per id. The maps below hold the latest damage or heal amount and
	 * the millisecond time it was seen.
	 */
	@Unique private static final Int2FloatOpenHashMap displayTool$prevHealth = new Int2FloatOpenHashMap();
	@Unique private static final Int2FloatOpenHashMap displayTool$damageMap = new Int2FloatOpenHashMap();
	@Unique private static final Int2LongOpenHashMap displayTool$damageTimeMap = new Int2LongOpenHashMap();
	@Unique private static final Int2FloatOpenHashMap displayTool$healMap = new Int2FloatOpenHashMap();
	@Unique private static final Int2LongOpenHashMap displayTool$healTimeMap = new Int2LongOpenHashMap();

	protected LivingEntityRendererMixin(class_5617.class_5618 context) {
		super(context);
	}

	@Inject(method = "method_62355", at = @At("TAIL"))
	private void captureEntityData(T entity, S state, float tickDelta, CallbackInfo ci) {
		DisplayToolStateExtension ext = (DisplayToolStateExtension) state;
		float currentHealth = entity.method_6032();
		ext.displayTool$setHealth(currentHealth);
		ext.displayTool$setMaxHealth(entity.method_6063());
		ext.displayTool$setArmor(entity.method_6096());
		
		int id = entity.method_5628();
		long now = System.currentTimeMillis();
		
		// Compare with the last seen health of this entity to detect damage or healing
		if (displayTool$prevHealth.containsKey(id)) {
			float prev = displayTool$prevHealth.get(id);
			if (currentHealth < prev) {
				float dmg = prev - currentHealth;
				// A new hit replaces the earlier amount instead of adding to it and restarts the
				// one-second window, so two hits within a second show only the latest difference.
				displayTool$damageMap.put(id, dmg);
				displayTool$damageTimeMap.put(id, now);
			} else if (currentHealth > prev) {
				float heal = currentHealth - prev;
				displayTool$healMap.put(id, heal);
				displayTool$healTimeMap.put(id, now);
			}
		}
		// This is written after the comparison so that the next call compares against this value.
		displayTool$prevHealth.put(id, currentHealth);

		// Only changes younger than 1000 ms are copied; otherwise the amount and time are zeroed,
		// which the label renderer's positive checks skip. Damage and heal are tracked separately,
		// so both can show at once.
		if (displayTool$damageTimeMap.containsKey(id) && now - displayTool$damageTimeMap.get(id) < 1000L) {
			ext.displayTool$setDamage(displayTool$damageMap.get(id));
			ext.displayTool$setDamageTime(displayTool$damageTimeMap.get(id));
		} else {
			ext.displayTool$setDamage(0f);
			ext.displayTool$setDamageTime(0L);
		}
		
		if (displayTool$healTimeMap.containsKey(id) && now - displayTool$healTimeMap.get(id) < 1000L) {
			ext.displayTool$setHeal(displayTool$healMap.get(id));
			ext.displayTool$setHealTime(displayTool$healTimeMap.get(id));
		} else {
			ext.displayTool$setHeal(0f);
			ext.displayTool$setHealTime(0L);
		}
	}

	@Inject(method = "method_4054", at = @At("TAIL"))
	private void onSubmit(S state, class_4587 poseStack,
						  class_11659 collector, class_12075 cameraState, CallbackInfo ci) {
		// Runs after the renderer's own submission and relies on the state that captureEntityData
		// has already filled.
		EntityHealthArmorRenderer.render(state, poseStack, collector, cameraState);
	}
}
