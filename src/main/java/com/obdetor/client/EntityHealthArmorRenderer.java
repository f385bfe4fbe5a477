/*
 * Draws floating text labels above a living entity using values that a mixin copied onto its
 * render state. It draws a health line, an armor line below it when armor is positive, and damage
 * and heal amounts that show briefly and stack above the health line. Each label is queued through
 * collector.method_73529(0).method_73482 with the pose stack, a position and the camera state.
 * Positions are offsets from the height read from state.field_53330.
 */
package com.obdetor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class EntityHealthArmorRenderer {
	
	public static void render(class_10042 state, class_4587 poseStack, class_11659 collector, class_12075 cameraState) {
		DisplayToolStateExtension ext = (DisplayToolStateExtension) state;
		float health = ext.displayTool$getHealth();
		float maxHealth = ext.displayTool$getMaxHealth();
		int armor = ext.displayTool$getArmor();
		
		// Skip dying or dead entities
		if (state.field_53449 > 0.0F || health <= 0.0F) {
			return;
		}
		
		float entityHeight = state.field_53330;
		// Popups start 0.1 above the height, and each popup sits 0.25 above the current offset.
		// With a height of 1.8, a damage popup lands at 2.15 and raises the offset, so a heal
		// popup lands at 2.4. Without a damage popup, the heal popup takes 2.15.
		float yOffset = entityHeight + 0.1F;
		
		float damage = ext.displayTool$getDamage();
		long damageTime = ext.displayTool$getDamageTime();
		
		// Damage and heal popups are shown for one second, stacked above the health line
		if (damage > 0.0F && damageTime > 0L) {
			// The mixin already zeroes stale values, but the age is checked again here against the
			// clock at draw time.
			long elapsed = System.currentTimeMillis() - damageTime;
			if (elapsed < 1000L) {
				class_243 damagePos = new class_243(0.0, yOffset + 0.25F, 0.0);
				// A damage of 4 gives "-4.0".
				String damageStr = String.format("-%.1f", damage);
				class_5250 damageText = class_2561.method_43470(damageStr)
					.method_27696(class_2583.field_24360.method_36139(0xFF5555));
				
				collector.method_73529(0)
					.method_73482(poseStack, damagePos, 0, damageText,
						!state.field_53334, state.field_61820, state.field_53332, cameraState);
				
				yOffset += 0.25F;
			}
		}
		
		float heal = ext.displayTool$getHeal();
		long healTime = ext.displayTool$getHealTime();
		
		if (heal > 0.0F && healTime > 0L) {
			long elapsed = System.currentTimeMillis() - healTime;
			if (elapsed < 1000L) {
				class_243 healPos = new class_243(0.0, yOffset + 0.25F, 0.0);
				String healStr = String.format("+%.1f", heal);
				class_5250 healText = class_2561.method_43470(healStr)
					.method_27696(class_2583.field_24360.method_36139(0x55FF55));
				
				collector.method_73529(0)
					.method_73482(poseStack, healPos, 0, healText,
						!state.field_53334, state.field_61820, state.field_53332, cameraState);
			}
		}
		
		class_243 nameTagPos = new class_243(0.0, entityHeight, 0.0);
		// For 15.5 out of 20 health the label reads "❤ 15.5/20.0". This line sits exactly at the
		// height, between the popups and the armor line.
		String healthStr = String.format("%.1f/%.1f", health, maxHealth);
		class_5250 healthText = class_2561.method_43470("❤ " + healthStr)
			.method_27696(class_2583.field_24360.method_36139(0x55FF55));
		
		collector.method_73529(0)
			.method_73482(poseStack, nameTagPos, 0, healthText,
				!state.field_53334, state.field_61820, state.field_53332, cameraState);
		
		// Zero armor draws no line, and the armor text sits 0.25 below the health line.
		if (armor > 0) {
			class_243 armorPos = new class_243(0.0, entityHeight - 0.25F, 0.0);
			class_5250 armorText = class_2561.method_43470("🛡 " + armor)
				.method_27696(class_2583.field_24360.method_36139(0xFFFFFF));
			
			collector.method_73529(0)
				.method_73482(poseStack, armorPos, 0, armorText,
					!state.field_53334, state.field_61820, state.field_53332, cameraState);
		}
	}
}
