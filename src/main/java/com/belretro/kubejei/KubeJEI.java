/*
 * Declares the NeoForge mod entry class registered under the kubejei mod id.
 */
package com.belretro.kubejei;

import net.neoforged.fml.common.Mod;

@Mod(KubeJEI.MOD_ID)
public class KubeJEI {
    public static final String MOD_ID = "kubejei";
}
