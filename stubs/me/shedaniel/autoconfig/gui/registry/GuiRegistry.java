// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.gui.registry;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.entries.TextFieldListEntry;

public class GuiRegistry {
    public final Map<Class<?>, Provider> providers = new HashMap<>();

    public void registerTypeProvider(Provider provider, Class<?>... types) {
        for (Class<?> type : types) {
            providers.put(type, provider);
        }
    }

    public interface Provider {
        /**
         * Cloth's own provider returns general config entries, not only text fields.
         */
        List<TextFieldListEntry<?>> get(String i18n, Field field, Object config, Object defaults, GuiRegistry registry);
    }
}
