package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's render command queue: it keeps every queued label instead of drawing. */
public class class_11659 {
	public record Label(String text, int colour, class_243 pos) {
	}

	public final List<Label> labels = new ArrayList<>();

	public class_11659 method_73529(int order) {
		return this;
	}

	public void method_73482(class_4587 poseStack, class_243 pos, int offset, class_5250 text, boolean seeThrough,
			int light, double distance, class_12075 cameraState) {
		labels.add(new Label(text.text, text.style.colour, pos));
	}
}
