/*
 * Accessors for the health, max health, armor, latest damage and heal amounts, and their
 * timestamps, all stored on a render state. The renderer mixin writes these values and the label
 * renderer reads them.
 */
package com.obdetor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface DisplayToolStateExtension {
	float displayTool$getHealth();
	void displayTool$setHealth(float health);
	float displayTool$getMaxHealth();
	void displayTool$setMaxHealth(float maxHealth);
	int displayTool$getArmor();
	void displayTool$setArmor(int armor);
	float displayTool$getDamage();
	void displayTool$setDamage(float damage);
	/**
	 * Times are System.currentTimeMillis values, and a time of 0 means no recent change.
	 */
	long displayTool$getDamageTime();
	void displayTool$setDamageTime(long time);
	float displayTool$getHeal();
	void displayTool$setHeal(float heal);
	long displayTool$getHealTime();
	void displayTool$setHealTime(long time);
}
