/*
 * Adds storage to every class_10042 instance so it implements DisplayToolStateExtension. The
 * renderer mixin casts a state to this interface to write values, and EntityHealthArmorRenderer
 * casts it to read them. Each getter and setter only reads or writes its matching field, with no
 * checks or conversion.
 */
package com.obdetor.mixin.client;

import com.obdetor.client.DisplayToolStateExtension;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10042.class)
public class LivingEntityRenderStateMixin implements DisplayToolStateExtension {
	/**
	 * Fields start at zero until they are set. Because a health of zero makes the label renderer
	 * return early, a state that never receives values draws nothing.
	 */
	@Unique private float displayTool$health;
	@Unique private float displayTool$maxHealth;
	@Unique private int displayTool$armor;
	@Unique private float displayTool$damage;
	/**
	 * The renderer mixin sets these times from System.currentTimeMillis. A time of 0 together with
	 * an amount of 0 means there is nothing to show.
	 */
	@Unique private long displayTool$damageTime;
	@Unique private float displayTool$heal;
	@Unique private long displayTool$healTime;
	
	@Override public float displayTool$getHealth() { return this.displayTool$health; }
	@Override public void displayTool$setHealth(float health) { this.displayTool$health = health; }
	
	@Override public float displayTool$getMaxHealth() { return this.displayTool$maxHealth; }
	@Override public void displayTool$setMaxHealth(float maxHealth) { this.displayTool$maxHealth = maxHealth; }
	
	@Override public int displayTool$getArmor() { return this.displayTool$armor; }
	@Override public void displayTool$setArmor(int armor) { this.displayTool$armor = armor; }
	
	@Override public float displayTool$getDamage() { return this.displayTool$damage; }
	@Override public void displayTool$setDamage(float damage) { this.displayTool$damage = damage; }
	
	@Override public long displayTool$getDamageTime() { return this.displayTool$damageTime; }
	@Override public void displayTool$setDamageTime(long time) { this.displayTool$damageTime = time; }
	
	@Override public float displayTool$getHeal() { return this.displayTool$heal; }
	@Override public void displayTool$setHeal(float heal) { this.displayTool$heal = heal; }
	
	@Override public long displayTool$getHealTime() { return this.displayTool$healTime; }
	@Override public void displayTool$setHealTime(long time) { this.displayTool$healTime = time; }
}
