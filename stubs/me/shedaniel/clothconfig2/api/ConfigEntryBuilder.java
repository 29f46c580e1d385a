// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public static ConfigEntryBuilder create() {
        return new ConfigEntryBuilder();
    }

    public Component getResetButtonKey() {
        // Cloth Config uses its own reset translation key.
        return Component.translatable("reset");
    }
}
