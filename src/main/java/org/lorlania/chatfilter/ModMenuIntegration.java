/*
 * Lets Mod Menu open this mod's settings: the factory builds the AutoConfig screen for Config,
 * which goes back to the given parent screen.
 */
package org.lorlania.chatfilter;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import org.lorlania.chatfilter.config.Config;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(Config.class, parent).get();
    }
}
