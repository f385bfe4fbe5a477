/*
 * Checks the labels the mod queues when a living entity is rendered. A green health label sits at
 * the entity's height (1.80), with a white armor label 0.25 lower only when armor is above zero.
 * Red damage and green heal popups show the change in health between frames of the same entity id,
 * at 2.15, and are gone after 1.1 seconds. Dying or dead entities get no labels. The loader must
 * run the main entrypoint before the client one.
 */
package com.obdetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import game.Example;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;

/** Runs under the loader stand-in, so the mod's own mixins are applied; each test uses its own entity ids. */
class DisplayToolTest {
	/**
	 * Builds a new entity object on every call, so popups that carry over between calls show the
	 * mod keeps the last health by id, not by object; max health is always 20.
	 */
	private static List<String> frame(int id, float health, int armor) {
		class_1309 entity = new class_1309(id);
		entity.health = health;
		entity.maxHealth = 20.0F;
		entity.armor = armor;
		return Example.frame(entity);
	}

	@Test
	void entrypointsRanMainFirst() throws Exception {
		String log = Files.readString(Path.of(System.getProperty("org.slf4j.simpleLogger.logFile")));
		int main = log.indexOf("display_tool - Display Tool mod initialized!");
		// If the client line is missing, indexOf gives -1 and the check fails, just as it does
		// when the main line is missing.
		assertTrue(main >= 0 && main < log.indexOf("display_tool - Display Tool client initialized!"), log);
	}

	@Test
	void healthAndArmorLabels() {
		// 7.25 is shown as 7.3, with one decimal.
		assertEquals(List.of("❤ 7.3/20.0 (55FF55, y 1.80)", "🛡 5 (FFFFFF, y 1.55)"), frame(1, 7.25F, 5));
		assertEquals(List.of("❤ 20.0/20.0 (55FF55, y 1.80)"), frame(2, 20.0F, 0));
	}

	@Test
	void damageAndHealPopups() {
		frame(10, 20.0F, 0);
		assertEquals("-5.0 (FF5555, y 2.15)", frame(10, 15.0F, 0).get(0));
		// Two popups stack: the newer heal popup sits 0.25 above the damage popup (2.15 to 2.40),
		// and both come before the health label.
		assertEquals(List.of("-5.0 (FF5555, y 2.15)", "+2.0 (55FF55, y 2.40)", "❤ 17.0/20.0 (55FF55, y 1.80)"),
				frame(10, 17.0F, 0));
		frame(11, 10.0F, 0);
		assertEquals(List.of("+2.0 (55FF55, y 2.15)", "❤ 12.0/20.0 (55FF55, y 1.80)"), frame(11, 12.0F, 0));
	}

	@Test
	void nothingForDyingDeadOrUnfilled() {
		class_1309 dying = new class_1309(20);
		dying.health = 5.0F;
		dying.deathTime = 1.0F;
		assertEquals(List.of(), Example.frame(dying));
		assertEquals(List.of(), frame(21, 0.0F, 5));
		class_11659 collector = new class_11659();
		// Submits a state that was never filled from an entity, so nothing should be queued.
		new class_922<>(new class_5617.class_5618())
				.method_4054(new class_10042(), new class_4587(), collector, new class_12075());
		assertEquals(List.of(), collector.labels);
	}

	@Test
	void newerChangeReplacesTheAmount() {
		frame(30, 20.0F, 0);
		frame(30, 15.0F, 0);
		// 20 to 15 to 12 shows -3.0, the latest change, not the total of -8.0.
		assertEquals("-3.0 (FF5555, y 2.15)", frame(30, 12.0F, 0).get(0));
	}

	@Test
	void popupsAreKeptPerEntity() {
		frame(40, 20.0F, 0);
		assertEquals(List.of("❤ 10.0/20.0 (55FF55, y 1.80)"), frame(41, 10.0F, 0));
		assertEquals("-5.0 (FF5555, y 2.15)", frame(40, 15.0F, 0).get(0));
	}

	@Test
	void popupIsGoneAfterOneSecond() throws InterruptedException {
		frame(50, 20.0F, 0);
		frame(50, 15.0F, 0);
		Thread.sleep(1100);
		assertEquals(List.of("❤ 15.0/20.0 (55FF55, y 1.80)"), frame(50, 15.0F, 0));
	}
}
