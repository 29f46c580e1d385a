/*
 * Holds the filter decision and the config setup it depends on: init registers a Gson-saved config
 * with a regex editor for Pattern fields, and must run before isAllowed reads the current config
 * on each message.
 */
package org.lorlania.chatfilter;

import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.regex.Pattern;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.AutoConfigClient;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.shedaniel.autoconfig.util.Utils;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

import org.lorlania.chatfilter.config.Config;
import org.lorlania.chatfilter.config.adapters.PatternTypeAdapter;
import org.lorlania.chatfilter.config.entries.RegexListEntry;

public class Commons {
    public static void init() {
        AutoConfig.register(Config.class, (config, configClass) -> new GsonConfigSerializer<>(config, configClass, new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(Pattern.class, new PatternTypeAdapter())
                .create()));
        // Each Pattern field becomes one RegexListEntry; an unset value falls back to an empty
        // pattern, and saving writes the edited Pattern back into the field.
        AutoConfigClient.getGuiRegistry(Config.class).registerTypeProvider((i18n, field, config, defaults, guiProvider) ->
                Collections.singletonList(new RegexListEntry(Component.translatable(i18n),
                        Utils.getUnsafely(field, config, Pattern.compile("")),
                        ConfigEntryBuilder.create().getResetButtonKey(),
                        () -> Utils.getUnsafely(field, defaults),
                        newValue -> Utils.setUnsafely(field, config, newValue))), Pattern.class);
    }

    public static boolean isAllowed(Component text) {
        return isAllowed(text.getString());
    }

    public static boolean isAllowed(String text) {
        Config config = AutoConfig.getConfigHolder(Config.class).get();

        // With filtering off, every message passes.
        if (!config.enabled) return true;

        for (Config.TogglableExpression t : config.regex) {
            // The first enabled pattern found anywhere in the text decides; e.g. in blacklist mode
            // the pattern spam hides "no spam here".
            if (t.enabled && t.pattern.matcher(text).find()) {
                return config.mode != Config.Mode.BLACKLIST;
            }
        }

        // Nothing matched: blacklist shows the message and whitelist hides it, so an empty
        // whitelist hides everything.
        return config.mode == Config.Mode.BLACKLIST;
    }
}
