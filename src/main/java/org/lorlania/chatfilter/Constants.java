/*
 * Holds the mod's identifier, its display name and a shared logger named after that display name.
 */
package org.lorlania.chatfilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "chatfilter";
    public static final String MOD_NAME = "ChatFilter";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
