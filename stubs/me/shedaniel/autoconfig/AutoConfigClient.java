// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.gui.registry.GuiRegistry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.clothconfig2.gui.entries.TextFieldListEntry;

import net.minecraft.client.gui.screens.Screen;

public class AutoConfigClient {
    private static final Map<Class<?>, GuiRegistry> REGISTRIES = new HashMap<>();

    public static GuiRegistry getGuiRegistry(Class<?> configClass) {
        return REGISTRIES.computeIfAbsent(configClass, c -> new GuiRegistry());
    }

    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        // The parent argument is ignored here, whereas Cloth Config's screen returns to the parent
        // when it closes.
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass), getGuiRegistry(configClass));
    }

    public static class ConfigScreen extends Screen {
        public final List<TextFieldListEntry<?>> entries = new ArrayList<>();
        private final GsonConfigSerializer<?> holder;

        ConfigScreen(GsonConfigSerializer<?> holder, GuiRegistry registry) {
            this.holder = holder;
            add(holder.get(), registry);
        }

        private void add(Object config, GuiRegistry registry) {
            try {
                Object defaults = config.getClass().getConstructor().newInstance();
                for (Field field : config.getClass().getFields()) {
                    var provider = registry.providers.get(field.getType());
                    if (provider != null) {
                        entries.addAll(provider.get(field.getName(), field, config, defaults, registry));
                    } else if (field.get(config) instanceof List<?> list) {
                        for (Object element : list) add(element, registry);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public boolean save() throws IOException {
            if (entries.stream().anyMatch(entry -> entry.getError().isPresent())) return false;
            entries.forEach(TextFieldListEntry::save);
            holder.save();
            return true;
        }
    }
}
