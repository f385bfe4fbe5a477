package game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_922;

/**
 * Stand-in for the game's part: each line of standard input, {@code <entity id> <health> <max health>
 * <armor>}, is one frame of that entity; it is rendered through the living-entity renderer and
 * every label the mod queued is printed with its colour and height.
 */
public class Example {
	private static final class_922<class_1309, class_10042> RENDERER = new class_922<>(new class_5617.class_5618());

	public static void main(String[] args) {
		Map<Integer, class_1309> entities = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] frame = in.nextLine().trim().split("\\s+");
			if (frame.length < 4) {
				continue;
			}
			class_1309 entity = entities.computeIfAbsent(Integer.parseInt(frame[0]), class_1309::new);
			entity.health = Float.parseFloat(frame[1]);
			entity.maxHealth = Float.parseFloat(frame[2]);
			entity.armor = Integer.parseInt(frame[3]);
			System.out.println("entity " + entity.id + ":");
			frame(entity).forEach(label -> System.out.println("  " + label));
		}
	}

	/** Renders one frame of the entity and returns the queued labels as text (colour, y height). */
	public static List<String> frame(class_1309 entity) {
		class_10042 state = new class_10042();
		class_11659 collector = new class_11659();
		RENDERER.method_62355(entity, state, 1.0F);
		RENDERER.method_4054(state, new class_4587(), collector, new class_12075());
		List<String> labels = new ArrayList<>();
		for (class_11659.Label label : collector.labels) {
			labels.add(String.format("%s (%06X, y %.2f)", label.text(), label.colour(), label.pos().y()));
		}
		return labels;
	}
}
