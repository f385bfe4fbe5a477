/*
 * Starts the real Mixin library as a Java agent and then calls each mod's main and then client
 * entrypoints; unlike Fabric Loader, it always sets the client side.
 */
package loader;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for the mod loader, as a Java agent: reads every fabric.mod.json on the class path, has
 * the real Mixin library apply the listed mixin configs as classes load, then calls the
 * entrypoints, main first, then client.
 */
public class Loader {
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
				mods.add(mod);
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

		IMixinTransformer transformer = ((Service) MixinService.getService()).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				try {
					String className = name.replace('/', '.');
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable e) {
					e.printStackTrace();
					return null;
				}
			}
		});

		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(kind)) {
					continue;
				}
				// Each entry must be a class-name string; Fabric Loader also accepts objects that
				// name a language adapter.
				for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
					Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
					if (kind.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}
}
