/*
 * Keeps Mixin's global properties in a map; record keys make equal names resolve to equal keys.
 */
package loader;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Stand-in for the mod loader's global properties: a plain map. */
public class Properties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {
	}

	private final Map<IPropertyKey, Object> values = new HashMap<>();

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	@SuppressWarnings("unchecked")
	@Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = values.getOrDefault(key, defaultValue);
		return value == null ? null : value.toString();
	}
}
