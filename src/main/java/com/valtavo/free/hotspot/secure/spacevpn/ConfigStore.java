package com.valtavo.free.hotspot.secure.spacevpn;

import java.util.Map;

// AdManager's name for RemoteConfig: the same store and the same map.
public final class ConfigStore extends RemoteConfig {
    public static final RemoteConfig INSTANCE = instance;
    public static final Map<String, ? extends ConfigSection> entries = adConfigs;
}
