/*
 * Defines the saved filter settings, stored under the name chatfilter: a master switch, a
 * blacklist or whitelist mode, and an ordered list of patterns that can each be switched off.
 */
package org.lorlania.chatfilter.config;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@me.shedaniel.autoconfig.annotation.Config(name = "chatfilter")
public class Config implements ConfigData {
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public boolean enabled = true;
    @ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
    public Mode mode = Mode.BLACKLIST;
    /**
     * Checked in order; the first enabled match decides.
     */
    public List<TogglableExpression> regex = new ArrayList<>();

    public enum Mode {
        BLACKLIST,
        WHITELIST
    }

    public static class TogglableExpression {
        public boolean enabled = true;
        public Pattern pattern = Pattern.compile("");
    }
}
